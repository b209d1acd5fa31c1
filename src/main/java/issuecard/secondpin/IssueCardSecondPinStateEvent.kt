/*
 * State event for a recoverable second-PIN issuing failure, carrying the card number with a fixed
 * message and detail.
 */
package issuecard.secondpin

import loan.event.StateEvent

data class IssueCardSecondPinStateEvent(
    val cardNumber: String
) : StateEvent {
    override fun getMessage(): String = "خطا در تولید رمز دوم ایستا"

    override fun getDetail(): String = "PelviVioStateEvent"

    override fun isRecoverable(): Boolean = true
}
