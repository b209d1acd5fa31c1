/*
 * Dismisses the OTP dialog by setting the shared MutableState that holds the TransferOtpDialog to
 * null, so anything reading that state sees no dialog.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.runtime.MutableState

import mobile.banking.view.TransferOtpDialog

private class OtpDialogDismissCallback(
    private val otpDialogInstance: MutableState<TransferOtpDialog?>
) : () -> Unit {
    override fun invoke() {
        otpDialogInstance.value = null
    }
}
