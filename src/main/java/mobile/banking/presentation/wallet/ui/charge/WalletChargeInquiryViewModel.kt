/*
 * Holds the input form for a wallet charge inquiry. The wallet comes from the navigation route,
 * and amount and reference live in two Compose text states. Everything else is in a
 * WalletChargeInquiryViewState. collectResults copies the route's wallet into that view state.
 * Each input callback passes the view model and a kind number to ChargeInquiryInputHandler, which
 * picks the field to change. Submitting goes through ChargeInquiryRequestAction.
 */
package mobile.banking.presentation.wallet.ui.charge

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.compose.screens.ChargeInquiryInputHandler
import app.compose.screens.ChargeInquiryRequestAction
import app.wallet.CoroutineDispatchers
import kotlinx.coroutines.launch
import loan.event.ViewState
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.wallet.navigation.WalletScreens

class WalletChargeInquiryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    @JvmField
    val repository: CoroutineDispatchers
) : BaseViewModel2<ViewState>(application) {

    /**
     * Decoded once from the route through the screen's typeMap. It is non-null, so any route to
     * this screen must carry a wallet.
     */
    @JvmField
    val walletInfo: WalletInfoResponseDomainEntity = savedStateHandle
        .toRoute<WalletScreens.WalletChargeInquiryScreen>(WalletScreens.WalletChargeInquiryScreen.typeMap)
        .walletInfoResponseDomainEntity

    /**
     * These are Compose state holders, so writing them recomposes the bound text fields directly.
     * They are kept apart from the view state.
     */
    @JvmField
    val amountState = mutableStateOf(TextFieldValue())
    @JvmField
    val referenceState = mutableStateOf(TextFieldValue())

    /**
     * An empty inquiry state built from default arguments. The wallet is added later by
     * collectResults.
     */
    override fun createInitialState(): ViewState = WalletChargeInquiryViewState()

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws for any other ViewState type, so only inquiry states may be sent here.
        setViewState(data as WalletChargeInquiryViewState)
        viewModelScope.launch { }
    }

    /*
     * The route's callbacks. Each runs the compiled body that stands for it in app/compose/screens:
     * the wallet info copied into the view state (ChargeInquiryInfoLoader/UpdateInfoCoroutine), the deposit, description
     * and amount inputs (ChargeInquiryInputHandler kinds 0, 1 and 2) and the inquiry request
     * (ChargeInquiryRequestAction kind 0).
     */
    fun collectResults() {
        // Copies the current view state with walletItem set to the route's wallet and keeps every
        // other field. Calling it again writes the same wallet again.
        viewModelScope.launch { setViewState((viewStateOrDefault as WalletChargeInquiryViewState).copy(walletItem = walletInfo)) }
    }

    fun onDepositSelectionChanged(deposit: Any?) {
        // Kind 0 selects the deposit field. The argument is untyped here, so the handler decides
        // which deposit values it accepts.
        ChargeInquiryInputHandler(this, 0).invoke(deposit)
    }

    fun onDescriptionChange(value: TextFieldValue) {
        ChargeInquiryInputHandler(this, 1).invoke(value)
    }

    fun onAmountChangeRequest(value: TextFieldValue) {
        ChargeInquiryInputHandler(this, 2).invoke(value)
    }

    fun onSubmitRequest() {
        ChargeInquiryRequestAction(this, 0).invoke()
    }
}
