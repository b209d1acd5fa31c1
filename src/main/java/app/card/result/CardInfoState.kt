package app.card.result

import loan.event.StateEvent

/**
 * The source card's info lookup event (CardLookupFlow tags the looked-up card's state with it).
 * Written from that caller; its error message is told nowhere (left empty).
 */
object CardInfoState : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "CardInfoState"
    override fun isRecoverable(): Boolean = false
}
