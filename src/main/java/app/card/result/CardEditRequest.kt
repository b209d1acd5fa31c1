package app.card.result

import loan.event.StateEvent

/**
 * The source-card hub edit's request event (EditSourceCardFlow tags its validation state with it).
 * Written from that caller; its error message is told nowhere (left empty).
 */
object CardEditRequest : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "CardEditRequest"
    override fun isRecoverable(): Boolean = false
}
