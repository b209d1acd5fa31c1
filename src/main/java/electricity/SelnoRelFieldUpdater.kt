/*
 * Receives a value from one input field and passes the callback a copy of the captured model with
 * one field replaced. kind selects the field. The copy always starts from the model given at
 * construction, not from any later one.
 */
package electricity

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.entity.Deposit
import mobile.banking.util.CardDataStore
import app.bill.inquiry2.BillElectricityUiModel

// kind selects which field of the UI model is replaced by the received value
class SelnoRelFieldUpdater(
    val callback: (BillElectricityUiModel) -> Unit,
    val state: BillElectricityUiModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null or non-Deposit value fails the cast.
            0 -> {
                callback.invoke(
                    state.copy(
                        deposit = (value as Deposit)
                    )
                )
            }

            // A null number is allowed, and the lookup result is stored as returned.
            1 -> {
                callback.invoke(
                    state.copy(
                        card = CardDataStore.findCardByNumber(value as String?)
                    )
                )
            }

            else -> {
                // A null value fails here, and the cursor goes to the end, e.g. "12345" gives
                // TextRange(5).
                val text = value as String
                callback.invoke(
                    state.copy(
                        billId = TextFieldValue(text, TextRange(text.length))
                    )
                )
            }
        }
    }
}
