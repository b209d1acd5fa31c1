/*
 * Recoverable state event reporting a failed first static PIN generation for the given card
 * number.
 */
package app.card.issue

import loan.event.StateEvent

/**
 * رویداد خطای تولید رمز اول کارت
 */
data class PelviVioStateEvent(val cardNumber: String) :
    StateEvent {
    override fun getMessage(): String = "خطا در تولید رمز اول ایستا"
    override fun getDetail(): String = "PelviVioStateEvent"
    override fun isRecoverable(): Boolean = true

}
