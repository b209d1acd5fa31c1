package app.card.state

import loan.event.StateEvent

/**
 * The source-card select screen's list fetch: ChooseSourceCardViewModel runs SourceCardStatusFlow for
 * it (on start and after the filter changes, ApplyFilterTypeAction / ChooseSourceCardThunk). No text
 * of its own stands in the tree, so a failed fetch shows the server's message. Fetching the list
 * again is allowed.
 */
object CardListEvent : StateEvent {
    override fun getMessage(): String? = null

    override fun getDetail(): String = "CardListEvent"

    override fun isRecoverable(): Boolean = true
}
