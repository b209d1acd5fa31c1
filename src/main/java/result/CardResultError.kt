package result

import app.card.events.CardResultEvent

/** The card form's failed state (the owner's name inquiry or the save failed); the name field shows it as an error. */
data class CardResultError(val message: String?) : CardResultEvent()
