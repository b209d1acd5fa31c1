/*
 * Maps loan recovery states to integer values, which jump from 3 to 8.
 */
package mobile.banking.enums;

public enum LoanRecoveryStatus {
    UNKNOWN(-1),
    ADDI(0),
    SETTLEMENT(1),
    PARTITE(2),
    DOUBTFUL(3),
    PAST_TIME(8),
    DELAYED(9);

    private int value;

    private LoanRecoveryStatus(int i) {
        this.value = i;
    }

    /**
     * Searches the constants linearly; an unmatched value such as 4 returns UNKNOWN, as does -1.
     */
    public static LoanRecoveryStatus fromValue(int i) {
        for (LoanRecoveryStatus loanRecoveryStatus : values()) {
            if (loanRecoveryStatus.value == i) {
                return loanRecoveryStatus;
            }
        }
        return UNKNOWN;
    }
}
