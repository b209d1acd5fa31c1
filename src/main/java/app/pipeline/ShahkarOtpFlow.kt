/*
 * Verifies a Shahkar OTP by collecting the flow built from VerifyShahkarOtpFlow with the
 * provider's repository, a new map of its headers and the request body. Each mapped result is then
 * emitted to the caller.
 */
package app.pipeline

import app.continuation3.ShahkarOtpUseCase
import app.continuation3.VerifyShahkarOtpFlow
import app.zaltano.provisioning.TransferResultHandler
import app.error.model.SealedMarker as NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.auth.otp.VerifyShahkarOtpStateEvent

class ShahkarOtpFlow(
    private val zoneProvider: TransferZoneProvider,
    private val request: VerifyShahkarOtpStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        // Wraps the Shahkar OTP verification in a flow and maps each emission through
        // TransferResultHandler's Shahkar-OTP kind (4), together with this provider.
        flow(
            VerifyShahkarOtpFlow(
                zoneProvider.repository as ShahkarOtpUseCase,
                HashMap(zoneProvider.getHeaders()),
                request.request
            ),
        ).collect { collector.emit(TransferResultHandler(it as NetworkResult, request, zoneProvider, 4).map()) }
    }
}
