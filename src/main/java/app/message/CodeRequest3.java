/*
 * Request with type code '45$' whose body is '#1#' followed by code.
 */
package app.message;

public final class CodeRequest3 extends SignedRequest {
    public String code;

    @Override
    public final String getTypeCode() {
        return "45$";
    }

    @Override
    public final String getBody() {
        return "#1#" + this.code;
    }
}
