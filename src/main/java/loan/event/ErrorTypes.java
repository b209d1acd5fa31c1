/*
 * Stateless singleton printed as "Error"; any ErrorTypes instance equals INSTANCE, and hashCode is
 * constant to agree with equals.
 */
package loan.event;

import mobile.banking.util2.DepositInquiryDialogInfo;

public final class ErrorTypes extends DepositInquiryDialogInfo {
    public static final ErrorTypes INSTANCE = new ErrorTypes();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorTypes)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 957574088;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
