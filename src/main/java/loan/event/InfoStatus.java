/*
 * Stateless singleton printed as "Info"; any InfoStatus instance equals INSTANCE, and hashCode is
 * constant to agree with equals.
 */
package loan.event;

import mobile.banking.util2.DepositInquiryDialogInfo;

public final class InfoStatus extends DepositInquiryDialogInfo {
    public static final InfoStatus INSTANCE = new InfoStatus();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoStatus)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1077374226;
    }

    @Override
    public String toString() {
        return "Info";
    }
}
