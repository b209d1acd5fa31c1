/*
 * Gives the charge receipt screen the charge response and charge view state from the receipt
 * route's arguments. Both are decoded once, when the view model is built.
 */
package mobile.banking.presentation.wallet.ui.charge

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import loan.event.ViewState
import mobile.banking.presentation.wallet.navigation.WalletScreens

class WalletChargeReceiptViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Each of these two properties decodes the route again through the typeMap and keeps one
     * field. Both read the same SavedStateHandle arguments, so they describe the same charge.
     */
    val chargeResponseModel = savedStateHandle.toRoute<WalletScreens.WalletChargeReceiptScreen>(WalletScreens.WalletChargeReceiptScreen.typeMap).chargeResponseModel
    val chargeViewState = savedStateHandle.toRoute<WalletScreens.WalletChargeReceiptScreen>(WalletScreens.WalletChargeReceiptScreen.typeMap).chargeViewState

    override fun createInitialState(): ViewState {
        TODO("Not yet implemented")
    }

    override fun onViewStateChanged(data: ViewState) {
        TODO("Not yet implemented")
    }

}
