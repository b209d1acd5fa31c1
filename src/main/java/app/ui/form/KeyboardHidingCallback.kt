package app.ui.form

import androidx.compose.ui.platform.SoftwareKeyboardController
import mobile.banking.entity.Deposit
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * Forwards the selected item to [callback] and then hides the keyboard.
 * [mode] 0 expects an IBAN destination, 1 a card destination, any other a deposit.
 */
class KeyboardHidingCallback(
    private val callback: (Any) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * A value whose type does not match the mode throws ClassCastException before the callback
     * runs, so the keyboard stays open.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> callback(value as BelneLixDomainEntity)
            1 -> callback(value as DestinationCardDomainEntity)
            else -> callback(value as Deposit)
        }
        // Hiding happens after the callback, so it runs only if the callback returned without
        // throwing.
        keyboardController?.hide()
    }
}
