package tn

import loan.event.StateEvent

/** The card service login's state event (cardservice.login.CardServiceLoginCollector); a failed step can be retried. */
class LoginContext : StateEvent {
    override fun getMessage(): String? = null

    override fun getDetail(): String = "LoginContext"

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "LoginContext"
}
