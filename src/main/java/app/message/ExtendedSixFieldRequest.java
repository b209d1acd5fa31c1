/*
 * Appends extra, optionalOne and optionalTwo, each after '#', to the extended base body.
 */
package app.message;

public final class ExtendedSixFieldRequest extends ExtendedBaseRequest {
    public String extra;

    @Override
    public final String getBody() {
        return super.getBody() + "#" + this.extra + "#" + this.optionalOne + "#" + this.optionalTwo;
    }
}
