package simcardchargeflow

import kotlinx.coroutines.flow.MutableStateFlow
import loan.event.ViewState
import simcardchargeconfirm.ChargeSimCardAction
import simcardchargeconfirm.ShowCardInfoAction

/** The charge step's runner: its view state goes to the view model's state handler. */
fun torviToStateCollector(stateHolder: (ViewState) -> Unit, action: ChargeSimCardAction): suspend () -> Unit = {
    stateHolder(action.viewState)
}

/** The card details runner: the asked card goes to the screen's navigation holder. */
fun torviToToCardInfoStateCollector(
    stateHolder: MutableStateFlow<ShowCardInfoAction?>,
    action: ShowCardInfoAction,
): suspend () -> Unit = {
    stateHolder.value = action
}
