package io.sentry.config

import bill.payment.BillPaymentReportDomainEntity
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.DialogUtil

/**
 * The bill report's title helper (R8 name kept, as its callers call it): the title of a bill payment report
 * item is built from the entity alone (app.app.destination.LazyItemContent shows it, io.sentry.clientreport.d_2
 * filters the list by it).
 */
object a_2 {

    /**
     * The bill's company name, read from its bill id (DialogUtil.getBillTitle), with the screen on show
     * (GeneralActivity.lastActivity) as the context its strings are read from.
     */
    @JvmStatic
    fun c(entity: BillPaymentReportDomainEntity): String =
        DialogUtil.getBillTitle(GeneralActivity.lastActivity, entity.billId)
}
