package inquiry

import loan.event.ViewState

/** View state of the card physical-state inquiry screen, which shows the state its route names; [initial] is its only state. */
class InquiryViewState private constructor() : ViewState {
    companion object {
        val initial = InquiryViewState()
    }
}
