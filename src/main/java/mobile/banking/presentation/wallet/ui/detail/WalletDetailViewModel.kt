/*
 * Exposes the wallet passed in the detail screen's navigation route, decoded once when the view
 * model is built.
 */
package mobile.banking.presentation.wallet.ui.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import loan.event.ViewState
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.presentation.wallet.navigation.WalletScreens

class WalletDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Non-null, so the route must carry a wallet. The typeMap tells toRoute how to decode this
     * argument type from SavedStateHandle.
     */
    val walletInfo: WalletInfoResponseDomainEntity = savedStateHandle
        .toRoute<WalletScreens.WalletDetailScreen>(WalletScreens.WalletDetailScreen.typeMap)
        .walletInfoResponseDomainEntity

    override fun createInitialState(): ViewState {
        TODO("Not yet implemented")
    }

    override fun onViewStateChanged(data: ViewState) {
        TODO("Not yet implemented")
    }

}
