/*
 * Builds a request with type code "82$" whose body is '#' followed by value; a null value is sent
 * as "#null".
 */
package app.message;

public final class PrefixRequest extends SignedRequest {
    public String value;

    @Override
    public final String getTypeCode() {
        return "82$";
    }

    @Override
    public final String getBody() {
        return "#" + this.value;
    }
}
