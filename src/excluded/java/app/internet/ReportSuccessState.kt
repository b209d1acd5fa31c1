package app.internet

import internet.purchase.ZaltaRexPurchaseResponseEntity

/**
 * Success state carrying the purchase report returned for an internet package.
 */
data class ReportSuccessState(val report: ZaltaRexPurchaseResponseEntity) :
    InternetEvent {
    override fun toString(): String {
        return "Success(report=$report)"
    }
}
