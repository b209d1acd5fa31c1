package mobile.banking.domain.deposit.deposittype.interactors.state

import loan.event.StateEvent

/**
 * Loads the deposit kinds the deposit-type sheet lists; the sheet's retry sends it again.
 */
object FetchSelectDepositTypeStateEvent : StateEvent {

    override fun getDetail(): String = "FetchSelectDepositType"

    override fun isRecoverable(): Boolean = true

    override fun getMessage(): String = "خطا در دریافت انواع سپرده"

    override fun toString(): String = "FetchSelectDepositTypeStateEvent"
}
