/*
 * A request with code "54$" whose payload is the UiRunnableV payload followed by '#' and token. A
 * null token is written as "null".
 */
package app.message;

public final class CardActionMessage extends UiRunnableV {
    public String token;

    @Override
    public String getCode() {
        return "54$";
    }

    @Override
    public String toPayload() {
        return super.toPayload() + "#" + token;
    }
}
