/*
 * Copies the current inquiry request's hour-option flag from a read-only view state into a mutable
 * boolean state whenever collect runs.
 */
package app.wallet.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState

class InvoiceFlagCollector(
    private val viewState: State<WalletInvoiceInquiryViewState?>,
    private val resultState: MutableState<Boolean>) {
    
    fun collect() {
        val request = viewState.value?.request
        // A null view state, request or flag all become false.
        resultState.value = request?.isHourOptionEnabled == true
    }
}
