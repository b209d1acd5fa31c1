/*
 * Wraps one purchase response entity as an internet event, and its toString prints it under the
 * Success label.
 */
package app.internet

import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity

data class ReportSuccessState(val report: ZaltaRexPurchaseResponseEntity) :
    InternetEvent {
    override fun toString(): String {
        return "Success(report=$report)"
    }
}
