/*
 * A signed request with type 63 and code "69$" whose body is '#' followed by code. getBody is
 * final, so subclasses cannot change the body.
 */
package app.message;

public class SimpleFieldRequest extends SignedRequest {
    public String code;

    public SimpleFieldRequest() {
        this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "69$";
    }

    @Override
    public final String getBody() {
        return "#" + this.code;
    }
}
