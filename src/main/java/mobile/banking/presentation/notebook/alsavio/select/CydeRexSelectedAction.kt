/*
 * Zero-argument callback bound to one DestinationDepositDomainEntity: invoking it passes that
 * entity to onCydeRexSelected, then hides the soft keyboard.
 */
package mobile.banking.presentation.notebook.alsavio.select

import androidx.compose.ui.platform.SoftwareKeyboardController
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

private class CydeRexSelectedAction(
    private val onCydeRexSelected: (DestinationDepositDomainEntity) -> Unit,
    private val entity: DestinationDepositDomainEntity,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        onCydeRexSelected(entity)
        // Runs only after the selection callback returns; a null controller skips hiding.
        keyboardController?.hide()
    }
}
