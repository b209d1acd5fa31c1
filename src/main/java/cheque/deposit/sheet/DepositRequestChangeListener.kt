/*
 * Turns a raw input callback into a new state copy and passes it to onChange. With isAmount set, a
 * TextFieldValue with its text cut to digits goes into newDepositInitialBalance; otherwise a
 * Boolean goes into isRulesAccepted.
 */
package cheque.deposit.sheet

import androidx.compose.ui.text.input.TextFieldValue
import serialization.OpenDepositRequestUiModel as OpenDepositRequestState
import mobile.banking.util.StringUtils.Companion.digitsOnly

class DepositRequestChangeListener(
    private val onChange: (OpenDepositRequestState) -> Unit,
    private val state: OpenDepositRequestState,
    private val isAmount: Boolean
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        if (isAmount) {
            val v = value as TextFieldValue
            // A null from digitsOnly clears the text instead of keeping the old input.
            onChange(
                state.copy(
                    newDepositInitialBalance = v.copy(text = digitsOnly(v.text) ?: "")
                )
            )
            return
        }




        // A value that is not a Boolean makes this cast throw.
        onChange(
            state.copy(
                isRulesAccepted = value as Boolean
            )
        )
    }
}
