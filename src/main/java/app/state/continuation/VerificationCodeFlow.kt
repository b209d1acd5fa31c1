/*
 * Verifies an entered one-time code in two stages. The code is first validated locally by
 * CodeLengthValidator on the IO dispatcher. If the mapped validation result counts as success, the
 * code is sent to the server through OtpVerifyFlow. Otherwise the mapped validation state is
 * emitted and no request is made.
 */
package app.state.continuation

import account.onboarding.OtpVerifyFlow
import telronix.TelroNixVerifyOTP as TelroNixVerifyOtpError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.flow.StateMappingCollector
import conversion.AlertCacheStore
import stateutil.isSuccess
import mapping.CoroutineDispatchers as CardEntityMapper

class VerificationCodeFlow(
    private val alertCacheStore: AlertCacheStore,
    private val verifyOtpError: TelroNixVerifyOtpError
) {

    suspend fun action(collector: FlowCollector<DataState>) {

        // withContext returns to the caller's context afterwards, so the emits below are not made
        // from the IO dispatcher.
        val validationResult = withContext(alertCacheStore.ioDispatcher) {
            CodeLengthValidator(
                alertCacheStore,
                verifyOtpError,
            ).validate()
        }
        val onException = CardEntityMapper(validationResult, verifyOtpError).map()

        // The code is sent for verification only after it passed local validation
        if (onException.isSuccess()) {
            val verifyOtpFlow = OtpVerifyFlow(
                repository = alertCacheStore.repository,
                otpCode = verifyOtpError.otp
            )

            // The flow is cold and starts only when collected here. Each value OtpVerifyFlow emits
            // goes through StateMappingCollector, with the event and 21, before reaching the
            // caller.
            flow { verifyOtpFlow.action(this) }
                .collect(StateMappingCollector(collector, verifyOtpError, 21))
        } else {
            collector.emit(onException)
        }
    }
}
