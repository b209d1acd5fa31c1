/*
 * Stateless singleton printed as "Success". Equality is by class, so any
 * DepositInquirySubmitAction equals INSTANCE, and hashCode stays one constant.
 */
package loan.event;

import mobile.banking.util2.DepositInquiryDialogInfo;

public final class DepositInquirySubmitAction extends DepositInquiryDialogInfo {
    public static final DepositInquirySubmitAction INSTANCE = new DepositInquirySubmitAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepositInquirySubmitAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 717515203;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
