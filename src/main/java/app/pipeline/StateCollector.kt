/*
 * Verifies a Shahkar OTP event and streams the outcome. The class is itself a suspend function on
 * a FlowCollector, so an instance can be passed to flow() as its block. invoke validates on the
 * owner's IO dispatcher and maps the result through CoroutineDispatchers. On success it collects
 * ShahkarOtpFlow through a MappingCollector created with 15.
 */
package app.pipeline

import mobile.banking.presentation.card.common.CardUtils
import app.callbacks3.MappingCollector
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.auth.otp.VerifyShahkarOtpStateEvent

class StateCollector(
    private val owner: TransferZoneProvider,
    private val request: VerifyShahkarOtpStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val validationResult = withContext(owner.ioDispatcher) {
            ShahkarOtpValidator(owner, request)()
        }
        val mapped = CoroutineDispatchers(validationResult, request).map()
        if (CardUtils.isSuccess(mapped)) {
            flow(ShahkarOtpFlow(owner, request))
                .collect(MappingCollector(collector, 15))
        } else {
            // A failed verification emits the mapped value once and starts no OTP flow.
            collector.emit(mapped)
        }
    }
}
