package mobile.banking.presentation.notebook.symenex.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Fingerprint callback for bank-to-bank transfers started from the
 * destination card list.
 *
 * @param card The destination card.
 */
class BankToBankFingerprintCallback(
    private val viewModel: SymeNexListViewModel,
    private val card: DestinationCardDomainEntity
) : IFingerPrintServiceCallback() {

    /**
     * Success does nothing here; only the error path reports back.
     */
    override fun onAuthenticated() {

    }

    /**
     * Hands the card back to the view model.
     */
    override fun onErrorReceived(serviceMessage: String) {
        // The emit runs in the view model's scope, so it is cancelled once the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            // Stores the card as pending delete on a fingerprint error.
            viewModel.pendingDelete.emit(card)
        }
    }
}
