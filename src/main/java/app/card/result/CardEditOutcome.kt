package app.card.result

import loan.event.StateEvent

/**
 * The events the source-card hub edit's results are tagged with (SourceCardEditor): [Pending] is the
 * edit sent and awaiting its answer. Written from that caller; the message is told nowhere (empty).
 */
sealed class CardEditOutcome : transfer.ceiling.result.StateEvent(), StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = javaClass.simpleName
    override fun isRecoverable(): Boolean = false

    /**
     * The one event of the hub edit: EditCardViewModel runs the request under it (editflow.EditShaparakCard),
     * and its refusal on the device (CardEditRequest) and the bank's answer end under it.
     */
    object Pending : CardEditOutcome()
}
