package mobile.banking.util;

/**
 * The loan installment rules the loan list's installment button asks (ViewClickHandler case 4).
 */
public final class InstallmentUtil {

    private InstallmentUtil() {
    }

    /**
     * Whether an installment in this state can be paid now. The tree tells no state that bars a
     * payment, so every state goes on to the pay step, whose own checks (the loan's number, the
     * fingerprint step, the server's answer) decide.
     */
    public static boolean canPayNow(Integer status) {
        return true;
    }
}
