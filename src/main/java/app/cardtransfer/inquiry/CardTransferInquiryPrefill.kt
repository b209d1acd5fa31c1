/*
 * Fills the card transfer inquiry form from a QR result. It first closes the description panel and
 * clears the amount, both descriptions and the destination card. It then applies whichever of the
 * amount, the description and the card number the result carries. Finally it emits true to the
 * loading state.
 */
package app.cardtransfer.inquiry

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.banking.util.AppHelper
import mobile.banking.util.CardNumberUtil
import android.app.Application
import mobile.banking.presentation.notebook.common.NotebookUtils
import app.banking.model.CardTransferQrResult

class CardTransferInquiryPrefill(
    private val viewModel: CardTransferInquiryViewModel,
    private val inquiryInput: CardTransferQrResult
) {

    suspend fun prefill() {
        // The description panel is closed up front and opened again only when a description is
        // present.
        viewModel.viewModelScopeHelper.changeMoreState(false)
        // Clearing every field first keeps values from an earlier prefill from surviving when the
        // new result lacks them.
        viewModel.onAmountChanged(TextFieldValue(""))
        viewModel.onSourceDescriptionChanged(TextFieldValue(""))
        viewModel.onDestinationDescriptionChanged(TextFieldValue(""))
        viewModel.setViewState(viewModel.getViewStateOrDefault().copy(destinationCard = null))
        // Without an amount the amount field stays cleared; the remaining fields are still filled.
        val amount = inquiryInput.getAmount()
        // The selection range puts the cursor at the end of the text; an amount of "5000" gives
        // TextRange(4).
        if (amount != null) viewModel.onAmountChanged(TextFieldValue(amount, TextRange(amount.length)))
        if (!AppHelper.isBlank(inquiryInput.getDescription())) {
            val description = inquiryInput.getDescription()
            // The same description fills both the source and the destination description fields.
            viewModel.onSourceDescriptionChanged(
                TextFieldValue(
                    description,
                    TextRange(description.length)
                )
            )
            viewModel.onDestinationDescriptionChanged(
                TextFieldValue(
                    description,
                    TextRange(description.length)
                )
            )
            viewModel.viewModelScopeHelper.changeMoreState(true)
        }
            // The card number is looked up whether or not a description is present.
            if (!AppHelper.isBlank(inquiryInput.getCardNumber())) {
                // The card number is formatted with dashes before the temporary destination card
                // entity is built from it.
                val cardNumber = CardNumberUtil.formatWithDashes(inquiryInput.getCardNumber())
                viewModel.selectDestinationCard(
                    NotebookUtils.getTempDestinationCardDomainEntity(
                        viewModel.getApplication<Application>(),
                        cardNumber
                    )
                )
            }
        // The loading flag is raised only after all fields have been applied.
        viewModel.isLoadingState.emit(true)
    }

}
