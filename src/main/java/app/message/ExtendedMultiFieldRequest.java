/*
 * Same as MultiFieldRequest, but with code "12$" and extraValue placed before the six inherited
 * fields, so extraValue "X" gives "#X#" followed by the code.
 */
package app.message;

public class ExtendedMultiFieldRequest extends MultiFieldRequest {
    public String extraValue;

    public ExtendedMultiFieldRequest() {
        this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "12$";
    }

    @Override
    public String getBody() {
        return "#" + this.extraValue + super.getBody();
    }
}
