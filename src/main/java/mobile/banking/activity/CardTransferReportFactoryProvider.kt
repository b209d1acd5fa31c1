/*
 * Returns the card transfer report list activity's default ViewModel factory each time it is
 * invoked, as a zero-argument function.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class CardTransferReportFactoryProvider(
    private val activity: CardTransferReportListDBActivity,

    ) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
