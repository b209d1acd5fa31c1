/*
 * Receives values from a view model flow and turns them into showSmsResult calls on a
 * TaldeTroOtpView. Kind 0 treats each value as a TaldeTroViewState and reports every OTP response
 * it holds. Any other kind treats the value as a ResponseStateMessage queue event.
 */
package app.ui2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState

class DepositOtpFlowCollector(
    private val viewModel: TaldeTroOtpView,
    private val kind: Int
) : FlowCollector<Any?> {

    // Each OTP response is passed on, then cleared after a short delay.
    private suspend fun collectState(
        state: TaldeTroViewState?
    ) {
        // The four fields are checked in turn, so a state with two of them set reports twice and
        // waits 400 ms in all; a null state does nothing.
        state?.otpTransferResponseDomainEntity?.let {
            viewModel.showSmsResult(it.mobileNumber, true)
            delay(200)
            viewModel.viewModel.clearResponses()
        }

        state?.polOTPTransferResponseDomainEntity?.let {
            viewModel.showSmsResult(it.mobileNumber, true)
            delay(200)
            viewModel.viewModel.clearResponses()
        }

        state?.scheduledPayaOTPResponseEntity?.let {
            viewModel.showSmsResult(it.mobileNumber, true)
            delay(200)
            viewModel.viewModel.clearResponses()
        }

        state?.scheduledToDepositOTPResponseEntity?.let {
            viewModel.showSmsResult(it.mobileNumber, true)
            delay(200)
            viewModel.viewModel.clearResponses()
        }
    }

    override suspend fun emit(
        value: Any?
    ) {
        when (kind) {
            0 -> {
                collectState(value as TaldeTroViewState?)
            }
            else -> {
                (value as ResponseStateMessage?)?.let {
                    val messageType = it.response?.messageType
                    // Only Error messages reach the OTP dialog; other message types are still
                    // cleared below.
                    if (messageType == ErrorTypes.INSTANCE) {
                        viewModel.showSmsResult(it.response!!.message.toString(), false)
                    }
                }
                // Runs for every event, including null and non-error ones, so each emission
                // removes one queue entry.
                viewModel.viewModel.removeFirstEvent()
            }
        }
    }
}
