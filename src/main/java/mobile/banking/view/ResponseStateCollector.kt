package mobile.banking.view

import kotlinx.coroutines.flow.FlowCollector
import loan.event.ResponseStateMessage

/**
 * Collects the OTP view model's message queue for [TransferOtpDialog]: a queued message (a failed
 * OTP request; a sent code arrives through the view state instead) is shown in the dialog's alert
 * as a failure, and the head is then removed, since the view model takes no new request while a
 * dialog message heads its queue.
 */
internal class ResponseStateCollector(
    private val dialog: TransferOtpDialog,
) : FlowCollector<ResponseStateMessage?> {
    override suspend fun emit(value: ResponseStateMessage?) {
        if (value == null) return
        dialog.updateOTPAlert(value.response.message?.toString(), false)
        dialog.viewModel.removeFirstEvent()
    }
}
