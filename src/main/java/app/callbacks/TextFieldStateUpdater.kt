/*
 * Copies the captured PaymentUiModel with one card field replaced and passes the copy to the
 * callback; every call starts from that same snapshot.
 */
package app.callbacks

import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry2.PaymentUiModel

class TextFieldStateUpdater(
    val callback: (Any?) -> Any?,
    val state: PaymentUiModel,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val it = o as TextFieldValue
        when (mode) {
            0 -> callback(state.copy(expireYear = it))
            1 -> callback(state.copy(expireMonth = it))
            // Longer input, such as a 13-character PIN or a 5-digit CVV2, skips the callback, so
            // the field keeps its last accepted value.
            2 -> if (it.text.length <= 12) callback(state.copy(cardSecondPin = it))
            else -> if (it.text.length <= 4) callback(state.copy(cvv2 = it))
        }
        return Unit
    }
}
