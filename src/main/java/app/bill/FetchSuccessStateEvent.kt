/*
 * Carries the fetched bill-payment report items as a result state; two results are equal when
 * their item lists are equal, and toString shows the list.
 */
package app.bill

import bill.payment.BillPaymentReportDomainEntity

class FetchSuccessStateEvent(val items: List<BillPaymentReportDomainEntity>) : ReportResultState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchSuccessStateEvent) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "FetchSuccess(list=$items)"
    }

}
