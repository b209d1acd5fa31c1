package cardevents

import app.card.events.CardResultEvent

/**
 * The saved-card form before any request (UpsertDestinationCardViewModel's initial state).
 */
object CloseableRegistry : CardResultEvent() {
    override fun toString(): String = "CloseableRegistry"
}
