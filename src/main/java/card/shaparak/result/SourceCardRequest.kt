package card.shaparak.result

import loan.event.StateEvent

/**
 * Written from its callers (app.card.edit.SourceCardStateFlow, SourceCardResolutionContinuation): the state event
 * of the source card edit's validation and store; no message of its own.
 */
object SourceCardRequest : StateEvent {
    override fun getMessage(): String = ""

    override fun getDetail(): String = ""

    override fun isRecoverable(): Boolean = true
}
