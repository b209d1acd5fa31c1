/*
 * Backs the charge confirmation screen. It reads the inquiry result from the navigation route
 * once, when the view model is built. Each incoming view state is cast to the confirm-state family
 * and published. The two button handlers pass the view model to ChargeConfirmAction with a kind
 * number, which picks the action to run.
 */
package mobile.banking.presentation.wallet.ui.charge

import app.compose.screens.ChargeConfirmAction
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import wallet.events.WalletChargeConfirmInitial
import wallet.events.WalletChargeConfirmState
import wallet.events.WalletChargeSuccess
import loan.event.ViewState
import app.composables2.BaseViewModel2
import app.wallet.CoroutineDispatchers
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.wallet.navigation.WalletScreens

class WalletChargeConfirmViewModel(
    application: Application,
    @JvmField
    val useCase: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(application) {

    /**
     * Read from SavedStateHandle through the screen's typeMap, which decodes this custom argument
     * type. It is null when the route carried no inquiry state.
     */
    @JvmField
    val inquiryState: WalletChargeInquiryViewState? = savedStateHandle
        .toRoute<WalletScreens.WalletChargeConfirmScreen>(WalletScreens.WalletChargeConfirmScreen.typeMap)
        .walletChargeInquiryViewState

    override fun onViewStateChanged(data: ViewState) {
        // This cast throws ClassCastException for any ViewState outside the
        // WalletChargeConfirmState family, so only confirm states may be sent here.
        val state = data as WalletChargeConfirmState
        setViewState(state)
        when (state) {
            is WalletChargeSuccess -> {
                val prev = getViewStateOrDefault() as WalletChargeConfirmState
            }

            else -> Unit
        }
    }

    /**
     * The screen shows WalletChargeConfirmInitial until onViewStateChanged publishes another
     * confirm state.
     */
    override fun createInitialState(): ViewState = WalletChargeConfirmInitial

    /** The confirm button: sends the charge request (the compiled ChargeConfirmAction kind 0). */
    fun onOkButtonClicked() {
        ChargeConfirmAction(this, 0).invoke()
    }

    /** The failed-service dialog's dismiss: drops the shown message (ChargeConfirmAction's other kind). */
    fun onOkBankServiceFailedButtonClicked() {
        ChargeConfirmAction(this, 1).invoke()
    }
}
