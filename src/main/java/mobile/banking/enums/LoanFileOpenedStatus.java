/*
 * Holds the LoanFileOpened status, which has no numeric code and uses the blue color state.
 */
package mobile.banking.enums;

public final class LoanFileOpenedStatus extends UncodedStatus {
    public static final LoanFileOpenedStatus LOAN_FILE_OPENED = new LoanFileOpenedStatus(ColorState.BlueState);

    /**
     * Equality checks only the class, so a second instance built with another color still equals
     * LOAN_FILE_OPENED.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoanFileOpenedStatus;
    }

    public final int hashCode() {
        return 1682339345;
    }

    public final String toString() {
        return "LoanFileOpened";
    }

    public LoanFileOpenedStatus(ColorState colorState) {
        super(colorState);
    }
}
