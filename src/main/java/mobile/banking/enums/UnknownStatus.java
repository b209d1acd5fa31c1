/*
 * Holds the Unknown status, code 999 in the nave blue color state.
 */
package mobile.banking.enums;

public final class UnknownStatus extends StatusCode {
    public static final UnknownStatus UNKNOWN = new UnknownStatus(999, ColorState.NaveBlueState);

    /**
     * Any UnknownStatus equals any other, since code and color are not compared, which matches the
     * constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnknownStatus;
    }

    public final int hashCode() {
        return 1282306525;
    }

    public final String toString() {
        return "Unknown";
    }

    public UnknownStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
