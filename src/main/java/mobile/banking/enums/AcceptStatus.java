/*
 * Holds the Accept status, which pairs code 2 with the opaque green color state.
 */
package mobile.banking.enums;

public final class AcceptStatus extends StatusCode {
    public static final AcceptStatus ACCEPT = new AcceptStatus(2, ColorState.OpaqueGreenState);

    /**
     * Equality ignores code and color, so any AcceptStatus equals any other, which matches the
     * fixed hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AcceptStatus;
    }

    public final int hashCode() {
        return 855748978;
    }

    public final String toString() {
        return "Accept";
    }

    public AcceptStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
