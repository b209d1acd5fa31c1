package mobile.banking.presentation.notebook.destiban.list

import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * Fingerprint callback of a tapped destination IBAN, in the form of the deposit list's
 * AlsaVioListViewModelBankToBankCallback: the fingerprint screen's answer hands the IBAN on to
 * the list's transfer navigation.
 */
class BankToBankCallback(
    private val viewModel: DestIbanListViewModel,
    private val iban: BelneLixDomainEntity
) : IFingerPrintServiceCallback() {
    override fun onAuthenticated() {
    }

    override fun onErrorReceived(message: String?) {
        viewModel.onIbanItemClick(iban)
    }
}
