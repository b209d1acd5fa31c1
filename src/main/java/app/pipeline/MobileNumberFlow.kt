/*
 * Requests a Shahkar OTP for a mobile number once a preliminary check passes.
 * CachedResultFunction's output, paired with the request in CoroutineDispatchers and mapped, gates
 * the call. On success the CallShahkarOtpFlow results pass through StateMappingCollector with tag
 * 2 and then MappingCollector with tag 13. Otherwise the mapped outcome alone is emitted.
 */
package app.pipeline

import kotlinx.coroutines.withContext
import app.continuation3.ShahkarOtpUseCase
import app.callbacks3.MappingCollector
import app.continuation3.CallShahkarOtpFlow
import app.telvivio.ResultWrapper
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.auth.otp.RequestShahkarOtpStateEvent
import mobile.banking.flow.StateMappingCollector

class MobileNumberFlow(
    private val mobileNumberSource: TransferZoneProvider,
    private val mobileNumberRequest: RequestShahkarOtpStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        // Validation runs on the source's IO dispatcher, and its result is
        // then processed with the request.
        val cachedInput: Any? = withContext(mobileNumberSource.ioDispatcher) {
            CachedResultFunction(mobileNumberSource, mobileNumberRequest, null).invokeSuspend(Unit)
        }
        val result = CoroutineDispatchers(
            cachedInput,
            mobileNumberRequest
        )
        val enrichedData = result.map()
        if (CardUtils.isSuccess(enrichedData)) {
            // The inner flow's StateMappingCollector emits into the outer flow, whose values
            // MappingCollector then hands to the caller, so every result is mapped twice in that
            // order.
            flow<Any?> {
                flow<Any?> {
                    CallShahkarOtpFlow(
                        mobileNumberSource.repository as ShahkarOtpUseCase,
                        HashMap(mobileNumberSource.getHeaders()),
                        mobileNumberRequest.mobileNumber
                    ).collect(this)
                }.collect(
                    StateMappingCollector(this, mobileNumberRequest, 2)
                )
            }.collect(
                MappingCollector(collector, 13)
            )
        } else {
            // Failure path: the OTP service is not called.
            collector.emit(enrichedData)
        }
    }
}
