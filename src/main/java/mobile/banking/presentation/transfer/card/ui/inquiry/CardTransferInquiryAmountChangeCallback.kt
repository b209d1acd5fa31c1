package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferInquiryAmountChangeCallback(
    private val isQRScannedSuccessfully: Boolean,
    private val onAmountChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    /**
     * The flag is fixed when this object is built, so a new instance is needed after a scan.
     */
    override fun invoke(value: TextFieldValue) {
        // The amount is fixed once a QR code has been scanned
        if (!isQRScannedSuccessfully)
            onAmountChanged(value)
    }
}
