/*
 * Type '29$' request whose body is '#' followed by the integer value; for example, 7 gives '#7'.
 */
package app.message;

public final class IntegerRequest extends SignedRequest {
    public int value;

    @Override
    public final String getTypeCode() {
        return "29$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.value);
        return sb.toString();
    }
}
