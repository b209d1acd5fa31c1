/*
 * Signed request under code 71$ whose body is null#1 when enabled is true and null#0 otherwise.
 */
package app.message;

public final class FlagRequest extends SignedRequest {

    public boolean enabled;

    @Override
    public final String getTypeCode() {
        return "71$";
    }

    @Override
    public final String getBody() {
        return "null#" + (this.enabled ? "1" : "0");
    }
}
