package app.cardtransfer.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

/**
 * [AmountInputEffect] publishes a new source description input (onSourceDescriptionChanged) to the
 * view model and copies its text into the view state; inputs longer than 30 characters are ignored.
 */
class AmountInputEffect(
    private val inputValue: TextFieldValue,
    private val viewModel: CardTransferInquiryViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; both updates run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Overlong input is dropped before either update, so the field and view state keep their
        // last accepted value together.
        if (inputValue.text.length > 30) return

        // Emit the value update to the inquiry state flow
        viewModel.sourceDescriptionState.emit(inputValue)

        // Sync the updated value into the primary CardTransferViewState model
        viewModel.setViewState(
            viewModel.getViewStateOrDefault()
                .copy(sourceDescription = inputValue.text)
        )
    }
}
