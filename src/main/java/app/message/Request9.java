/*
 * Returns "9$" as the type code whatever mode is given to ModeRequest.
 */
package app.message;

public final class Request9 extends ModeRequest {

    public Request9(int i) {
        super(i);
    }

    @Override
    public final String getTypeCode() {
        return "9$";
    }
}
