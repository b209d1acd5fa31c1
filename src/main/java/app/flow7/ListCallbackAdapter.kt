package app.flow7

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel

/**
 * Forwards a changed card number list to one of the card view models, chosen by [kind].
 */
class ListCallbackAdapter(
    private val kind: Int,
    private val receiver: Any,
) : (List<*>) -> Unit {
    /**
     * A kind of 0 goes to the selection view model, and any other kind goes to the upsert view
     * model. The receiver has to match the kind or the cast throws ClassCastException.
     */
    override operator fun invoke(p1: List<*>) {
        when (kind) {
            // The element type is not checked at runtime, so a list of the wrong element type only
            // fails later, when an element is read as TextFieldValue.
            0 -> DestinationCardSelectViewModel.onCardNumberFieldsChanged(receiver as DestinationCardSelectViewModel, p1 as List<TextFieldValue>)
            else -> (receiver as UpsertDestinationCardViewModel).setCardNumberFields(p1 as List<TextFieldValue>, true)
        }
    }
}
