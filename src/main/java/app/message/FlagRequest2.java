/*
 * Builds a request with type code "3$" whose body is #reference#details#flag, with enabled sent as
 * 1 or 0, and marks it as not needing a signature.
 */
package app.message;

public final class FlagRequest2 extends BaseFieldRequest {
    public String details;
    public boolean enabled;
    public String reference;

    @Override
    public final String getTypeCode() {
        return "3$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.reference);
        sb.append("#");
        sb.append(this.details);
        sb.append("#");
        // The ternary yields an int, so true is written as "1" rather than "true".
        sb.append(this.enabled ? 1 : 0);
        return sb.toString();
    }

    @Override
    public final boolean requiresSignature() {
        return false;
    }
}
