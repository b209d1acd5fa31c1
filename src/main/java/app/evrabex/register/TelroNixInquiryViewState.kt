/*
 * View state that holds the inquiry result, which is null when there is none.
 */
package app.evrabex.register

import inquiry.TelroNixInquiryResult
import loan.event.ViewState

data class TelroNixInquiryViewState(

    val evraBexRegisterInquiryResult: TelroNixInquiryResult?,

    ) : ViewState
