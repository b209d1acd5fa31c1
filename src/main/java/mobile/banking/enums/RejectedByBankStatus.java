/*
 * Holds the RejectedByBank status, code 16 in the red color state.
 */
package mobile.banking.enums;

public final class RejectedByBankStatus extends StatusCode {
    public static final RejectedByBankStatus REJECTED_BY_BANK = new RejectedByBankStatus(16, ColorState.RedState);

    /**
     * Equality looks only at the type, so code and color play no part, which matches the constant
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RejectedByBankStatus;
    }

    public final int hashCode() {
        return -1941828514;
    }

    public final String toString() {
        return "RejectedByBank";
    }

    public RejectedByBankStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
