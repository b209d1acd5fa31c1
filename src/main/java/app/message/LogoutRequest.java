/*
 * Simple field request of type 63, sent under code 70$.
 */
package app.message;

public final class LogoutRequest extends SimpleFieldRequest {

    public LogoutRequest() {
        super();
        super.type = 63;
    }

    @Override
    public final String getTypeCode() {
        return "70$";
    }
}
