/*
 * Handles a submitted OTP: stores it in the confirm view model, then asks it to confirm the
 * transfer, then clears the dialog state. The OTP is set before confirmTransfer runs.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.runtime.MutableState

import mobile.banking.view.TransferOtpDialog

private class OtpSubmitCallback(
    private val viewModel: TaldeTroConfirmViewModel,
    private val otpDialogInstance: MutableState<TransferOtpDialog?>
) : (String) -> Unit {
    override fun invoke(otp: String) {
        viewModel.setOTP(otp)
        viewModel.confirmTransfer()
        otpDialogInstance.value = null
    }
}
