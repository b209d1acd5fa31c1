/*
 * Turns one untyped input into an updated copy of the UI model and hands that copy to the
 * callback. The branch fixed at construction picks the field: 0 for deposit, 1 for card, 2 for
 * bill id, and any other value for payment id. An input of the wrong type for its branch throws
 * ClassCastException.
 */
package app.billing.inquiry

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.entity.Deposit
import app.bill.inquiry2.SelnoRelUiModel
import mobile.banking.util.CardDataStore
import mobile.banking.util.DialogUtil
import mobile.banking.util.StringUtils

class SelnoRelCallback(
    private val callback: (SelnoRelUiModel) -> Unit,
    private val state: SelnoRelUiModel,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val value = input as Deposit
                callback.invoke(state.copy(deposit = value))
            }
            1 -> {
                // The card is found by its number, and the lookup result is stored as it is.
                val value = CardDataStore.findCardByNumber(input as String?)
                callback.invoke(state.copy(card = value))
            }
            2 -> {
                val str = input as String
                // The cursor goes to the end of the text, so "123" gets selection 3.
                callback.invoke(state.copy(billId = TextFieldValue(str, TextRange(str.length))))
            }
            else -> {
                val textFieldValue = input as TextFieldValue
                val normalized = DialogUtil.normalizeDigits(textFieldValue.text)
                // When sanitizing yields null, no update is sent and the field keeps its old
                // value.
                val sanitized = StringUtils.sanitize(normalized) ?: return
                // Selection and composition are kept from the incoming value, so editing position
                // survives the rewrite.
                val next = TextFieldValue(
                    text = sanitized,
                    selection = textFieldValue.selection,
                    composition = textFieldValue.composition
                )
                callback.invoke(state.copy(paymentId = next))
            }
        }
    }
}
