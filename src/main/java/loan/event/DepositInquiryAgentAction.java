/*
 * Stateless singleton printed as "Warning". Equality is by class, so any DepositInquiryAgentAction
 * equals INSTANCE and shares its constant hashCode.
 */
package loan.event;

import mobile.banking.util2.DepositInquiryDialogInfo;

public final class DepositInquiryAgentAction extends DepositInquiryDialogInfo {
    public static final DepositInquiryAgentAction INSTANCE = new DepositInquiryAgentAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepositInquiryAgentAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -585836196;
    }

    @Override
    public String toString() {
        return "Warning";
    }
}
