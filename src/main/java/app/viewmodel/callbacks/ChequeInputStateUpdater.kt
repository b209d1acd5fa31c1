package app.viewmodel.callbacks

import androidx.compose.ui.text.input.TextFieldValue
import cheque.deposit.model.RenlaDorUiModel

/**
 * The kind is fixed when the callback is built; any value but 0 treats the data as the Belnotix ID.
 */
class ChequeInputStateUpdater(
    val listener: (RenlaDorUiModel) -> Unit,
    val state: RenlaDorUiModel,
    val kind: Int                                // 0 = tab, otherwise belnotix id
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        listener(
            when (kind) {
                // A cast that does not match the kind throws ClassCastException, and the listener
                // is never called.
                0 -> state.copy(selectedTab = data as Int)
                else -> state.copy(belnotixId = data as TextFieldValue)
            }
        )
    }
}
