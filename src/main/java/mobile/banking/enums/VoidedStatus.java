/*
 * Holds the Voided status, code 1011 in the dark gray color state.
 */
package mobile.banking.enums;

public final class VoidedStatus extends StatusCode {
    public static final VoidedStatus VOIDED = new VoidedStatus(1011, ColorState.DarkGrayState);

    /**
     * Only the class decides equality, so every VoidedStatus equals VOIDED, in line with the
     * constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VoidedStatus;
    }

    public final int hashCode() {
        return -2145909440;
    }

    public final String toString() {
        return "Voided";
    }

    public VoidedStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
