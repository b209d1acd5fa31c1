package handlers

import app.bill.inquiry2.SelnoRelNavigationArgs
import bill.payment.BillPaymentReportDomainEntity

/**
 * A tap on a listed item; [kind] 14 is the bill option screen's recent bill
 * (ScreenContentLambda.renderBillOptions): the screen's navigation args, with the tapped bill's
 * bill id, payment id and mobile number, go to [action] (the bill id inquiry).
 */
class SelectLambda(
    private val kind: Int,
    private val action: Function1<*, *>,
    private val state: SelnoRelNavigationArgs,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val bill = item as BillPaymentReportDomainEntity
        val args = state.copy(billId = bill.billId, paymentId = bill.paymentId, mobileNumber = bill.mobileNumber)
        args.menuFlags = state.menuFlags
        (action as (Any?) -> Any?).invoke(args)
    }
}
