/*
 * Stateless singleton printed as "None"; any NoneState instance equals INSTANCE, and hashCode is
 * constant to agree with equals.
 */
package loan.event;

import mobile.banking.util2.DepositInquiryDialogInfo;

public final class NoneState extends DepositInquiryDialogInfo {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoneState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1077224072;
    }

    @Override
    public String toString() {
        return "None";
    }
}
