package simcardchargeinquiryflow

import loan.event.ViewState
import simcardchargeinquiry.TorviToInquiryAction

/** The inquiry step's runner: its view state goes to the view model's state handler. */
fun torviToInquiryStateCollector(stateHolder: (ViewState) -> Unit, action: TorviToInquiryAction): suspend () -> Unit = {
    stateHolder(action.viewState)
}
