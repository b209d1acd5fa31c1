/*
 * Serves as an (hour, minute) callback that passes a picked time to the view model. It sets the
 * start time when kind is 0 and the end time for any other kind.
 */
package app.wallet.invoice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel

class TimeSelectionHandler(
    private val viewModel: WalletInvoiceInquiryViewModel,
    private val kind: Int,
) : (String, String) -> Unit {
    override
    operator fun invoke(hour: String, minute: String) {
        when (kind) {
            0 -> {
                // Each call launches a coroutine in viewModelScope, so the setter runs
                // asynchronously and stops when that scope is cancelled.
                viewModel.viewModelScope.launch {
                    viewModel.setStartTime(hour, minute)
                }
            }

            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.setEndTime(hour, minute)
                }
            }
        }
    }
}
