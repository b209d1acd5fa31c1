/*
 * A recoverable StateEvent carrying the phone number, an optional SIM operator and an optional
 * ZaltaRex item, with a fixed message and a fixed detail tag.
 */
package app.zaltarex.validation

import loan.event.StateEvent
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

data class ZaltaRexValidationStateEvent(
    val phoneNumber: String,
    val simOperator: SimCardOperator?,
    val zaltaRex: ZaltaRexResponseDomainItem?,
) : StateEvent {
    override fun getMessage(): String {
        return "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0628\u0633\u062a\u0647"
    }

    /**
     * The detail string differs from this class's name, so code that matches on it must use this
     * exact text.
     */
    override fun getDetail(): String {
        return "ZaltaRexInquiryStateEvent:ValidationStateEvent"
    }

    /**
     * Always true: a failed check may be retried.
     */
    override fun isRecoverable(): Boolean = true
}
