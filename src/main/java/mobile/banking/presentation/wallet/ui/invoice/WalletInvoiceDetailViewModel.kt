/*
 * Gives the invoice detail screen one statement. It looks up the route's id among the statements
 * InvoiceHolder already holds and makes no new request.
 */
package mobile.banking.presentation.wallet.ui.invoice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.wallet.invoice.InvoiceHolder
import loan.event.ViewState
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.presentation.wallet.navigation.WalletScreens

class WalletInvoiceDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    holder: InvoiceHolder,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Looked up once, at construction. It is null when the holder has no list yet or no entry's
     * transNo matches. With duplicate numbers, find returns the first match. Later changes to the
     * holder's list are not picked up.
     */
    @JvmField
    val statement: ClientStatementResponseDomainEntity? = holder.statements.value
        ?.find { it.transNo == savedStateHandle.toRoute<WalletScreens.WalletInvoiceDetailScreen>().id }

    override fun createInitialState(): ViewState {
        TODO("Not yet implemented")
    }

    override fun onViewStateChanged(data: ViewState) {
        TODO("Not yet implemented")
    }

}
