package app.pipeline

import app.continuation3.ShahkarOtpUseCase
import app.continuation3.VerifyShahkarOtpFlow
import app.flow.ResultCollector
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
        // Wraps the Shahkar OTP verification in a flow and hands each emission to ResultCollector
        // with tag 12, together with this provider.
        flow(
            VerifyShahkarOtpFlow(
                zoneProvider.repository as ShahkarOtpUseCase,
                HashMap(zoneProvider.getHeaders()),
                request.request
            ),
        ).collect(ResultCollector(collector, request, 12, zoneProvider))
    }
}
