/*
 * Signed request under code 106$ with body #first#second#third; null fields become the text null.
 */
package app.message;

public final class ReferenceRequest extends SignedRequest {

    public String first;
    public String second;
    public String third;

    @Override
    public final String getTypeCode() {
        return "106$";
    }

    @Override
    public final String getBody() {
        return "#" + this.first + "#" + this.second + "#" + this.third;
    }
}
