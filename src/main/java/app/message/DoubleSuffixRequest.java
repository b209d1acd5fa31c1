/*
 * Appends an empty field, then optionalOne and optionalTwo, to the extended base body.
 */
package app.message;

public class DoubleSuffixRequest extends ExtendedBaseRequest {
    @Override
    public final String getBody() {
        return super.getBody() + "##" + this.optionalOne + "#" + this.optionalTwo;
    }
}
