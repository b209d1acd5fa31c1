package app.cardstate

import cardstate.AddSourceCardState
import cardstate.InsertNewCardFormStateEvent

/** The source card check's state event (cardsource.CardSourceFlow): the insert form's add-source-card event. */
val ModalBottomSheetContentKt: InsertNewCardFormStateEvent = AddSourceCardState

/** The view state a failed source card check is shown with (cardsource.CardSourceFlow): the insert form's AddCardFailed. */
val CardStateViewState: InsertNewCardFormViewState = AddCardFailed
