/*
 * Passes a tapped deposit back to the list view model: when the fingerprint service reports an
 * error, the deposit is emitted into pendingEvent from the view model's scope, while
 * onAuthenticated does nothing.
 */
package mobile.banking.presentation.notebook.alsavio.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.notebook.CydeRexDomainEntity

class AlsaVioListViewModelBankToBankCallback(
    private val viewModel: AlsaVioListViewModel,
    private val deposit: CydeRexDomainEntity
) : IFingerPrintServiceCallback() {
    override fun onAuthenticated() {
    }

    override fun onErrorReceived(message: String?) {
        viewModel.viewModelScope.launch {
            viewModel.pendingEvent.emit(deposit)
        }
    }
}
