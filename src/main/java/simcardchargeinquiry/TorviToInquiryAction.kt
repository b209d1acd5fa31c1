package simcardchargeinquiry

import loan.event.ViewState

/**
 * The sim card charge inquiry screen's action (ViewModelCallbackAdapter case 15): a step of the
 * inquiry (its view state), handled as the view model handles its view states.
 */
data class TorviToInquiryAction(val viewState: ViewState)
