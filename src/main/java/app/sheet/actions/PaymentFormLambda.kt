/*
 * Holds two callable objects for a payment form. One checks whether the inputs are complete. The
 * other splits clipboard text into four-character parts for four text fields and hands them back
 * through a callback.
 */
package app.sheet.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

import mobile.banking.viewmodel.CoroutineHelper.getClipboardText

import mobile.banking.util.StringUtils

import app.ui.widgets.focusIfMatched

class PaymentFormLambda(
    private val ibanRawVales: List<*>?,
    private val ibanValues: MutableState<*>,
    private val dateInput: MutableState<TextFieldValue>,
    private val saveIban: Boolean,
    private val cardIbanValues: MutableState<TextFieldValue>,
    private val destinationRaw: MutableState<TextFieldValue>
) : () -> Any {
    override fun invoke(): Any {
        // True only when three things hold: there are no raw IBAN values to choose from or one has
        // been chosen, the dateInput text is filled, and, when saveIban is set, both
        // cardIbanValues and destinationRaw have text. Example: raw values exist and none is
        // chosen gives false, whatever the other fields hold.
        return ((ibanRawVales.isNullOrEmpty() || ibanValues.value != null)
                && dateInput.value.text.isNotEmpty()
                && (!saveIban
                || (cardIbanValues.value.text.isNotEmpty()
                && destinationRaw.value.text.isNotEmpty())
                ))
    }
}

class PasteFromClipboardLambda(
    private val clipboard: Clipboard,
    private val onValuesChange: (List<TextFieldValue>) -> Unit,
    private val focusManager: FocusManager,
    private val focusedIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val moveFocus: Boolean
) : () -> Unit {
    override fun invoke() {
        val clipboardText = getClipboardText(clipboard)
        val digits = StringUtils.sanitize(if (clipboardText != null) StringUtils.normalize(clipboardText) else null)
        // All four values start empty, so a short or missing paste clears every field that gets no
        // part.
        val values = ArrayList<TextFieldValue>(4)
        for (i in 0 until 4) {
            values.add(TextFieldValue())
        }
        if (digits != null) {
            // spreads the pasted text over the four input fields
            StringUtils.digitsOnly(digits).chunked(4).take(4).forEachIndexed { index, part ->
                val chunk = part as String
                // Puts the cursor at the end of each part.
                values[index] = TextFieldValue(chunk, TextRange(chunk.length))
                // Called with the index before it moves on; the index stops at 3, the last field.
                focusManager.focusIfMatched(focusedIndex.intValue, scope, index, moveFocus)
                if (index < 3) {
                    focusedIndex.intValue = index + 1
                }
            }
        }
        // Called on every paste; when digits is null, all four values sent are empty.
        onValuesChange(values)
    }
}
