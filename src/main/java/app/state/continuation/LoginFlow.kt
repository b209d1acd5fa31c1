/*
 * Asks for the one-time code to be sent again for the event's mobile number and national code,
 * then emits the mapped outcome once.
 */
package app.state.continuation

import telronix.TelroNixReSendOTP as TelroNixResendOtpError
import app.zaltano.provisioning.ResponseMapper
import app.support.suspend.ViewModelAction
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

class LoginFlow(
    private val viewModelAction: ViewModelAction,
    private val resendOtpError: TelroNixResendOtpError
) {
    suspend fun action(collector: FlowCollector<DataState>) {
        // The raw result is wrapped in ResponseMapper with the event and the number 20, and only
        // getResult() is emitted.
        collector.emit(
            ResponseMapper(
                viewModelAction.alertCacheStore.resendOtp(
                    number = resendOtpError.mobileNumber,
                    nationalCode = resendOtpError.nationalCode
                ),
                resendOtpError,
                20
            ).getResult()
        )
    }
}
