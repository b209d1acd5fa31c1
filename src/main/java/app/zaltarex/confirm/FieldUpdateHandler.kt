/*
 * Writes one changed value into a copy of the confirmation state, picking the field by an integer
 * selector, and passes that copy to the callback.
 */
package app.zaltarex.confirm

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import mobile.banking.util.AppHelper
import mobile.banking.util.CardDataStore

/** Shared change callback; [method] selects which field of [state] receives the new value. */
internal class FieldUpdateHandler(
    private val handler: (ConfirmUiState) -> Unit,
    private val state: ConfirmUiState,
    private val method: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts the value to its expected type, so a value of the wrong type throws
        // ClassCastException; any selector other than 0 to 4 goes to the card lookup with a
        // String.
        when (method) {
            0 -> {
                val tfv = value as TextFieldValue
                // Text longer than four characters fires no callback, so the field keeps its
                // previous value.
                if (tfv.text.length <= 4) handler(state.copy(cvv2 = tfv))
            }
            1 -> handler(state.copy(expireYear = value as TextFieldValue))
            2 -> handler(state.copy(expireMonth = value as TextFieldValue))
            3 -> {
                val tfv = value as TextFieldValue
                // Text longer than twelve characters fires no callback.
                if (tfv.text.length <= 12) handler(state.copy(secondPin = tfv))
            }
            4 -> {
                val raw = value as String
                // When normalization returns null, the raw text is kept.
                val formatted = AppHelper.normalizeNumber(raw, true) ?: raw
                val newOperator = AppHelper.getSimOperator(formatted)
                // The selection only survives when the operator stays the same.
                handler(state.copy(
                    selectedPackage = if (newOperator == state.simOperator) state.selectedPackage else null,
                    phoneNumber = TextFieldValue(text = formatted, selection = TextRange(formatted.length)),
                    simOperator = newOperator,
                ))
            }
            else -> handler(state.copy(card = CardDataStore.findCardByNumber(value as String)))
        }
    }
}
