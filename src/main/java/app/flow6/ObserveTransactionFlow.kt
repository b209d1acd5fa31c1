/*
 * Runs the mobile registration inquiry for the request's mobile number and national code through
 * the AlertCacheStore held by the handler. NeedsPasswordChangeService maps the reply to one
 * DataState, which is emitted once to the given collector.
 */
package app.flow6

import app.registration.TelroNixMobileRegisterInquiry as RegisterMobileInquiryFailure // the registration mobile inquiry (ShahkarAuthenticationViewModel names it so too)
import conversion.AlertCacheStore
import common.dispatch.GenericHandler
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mapping.NeedsPasswordChangeService

class ObserveTransactionFlow(
    private val service: GenericHandler,
    private val request: RegisterMobileInquiryFailure
) {

    suspend fun observe(collector: FlowCollector<DataState>) {
        // service.target must be an AlertCacheStore; any other type makes this cast throw before
        // anything is emitted.
        val apiResult =
            (service.target as AlertCacheStore).inquireMobile(
                mobileNumber = request.mobileNumber,
                nationalCode = request.nationalCode
            )

        val dataState =
            NeedsPasswordChangeService(apiResult, request, 28).map()
        collector.emit(dataState)
    }
}
