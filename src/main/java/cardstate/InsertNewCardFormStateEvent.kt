package cardstate

import loan.event.StateEvent

/*
 * Request events of the insert-new-source-card form (InsertNewCardFormRouteViewModel.navigate
 * picks the flow to run by them). They travel in loan.event.DataState (the hub upsert through
 * ResponseStateMapper 27, the add through TransferResultHandler), so they are that StateEvent:
 * named by their class, no error text of their own, and a failed request may be asked again
 * (as the card transfer report events).
 */
sealed class InsertNewCardFormStateEvent : StateEvent {

    override fun getMessage(): String? = null

    override fun getDetail(): String = "InsertNewCardFormStateEvent:" + javaClass.simpleName

    override fun isRecoverable(): Boolean = true
}

/** Add the card to the card list. */
object SubmitCardState : InsertNewCardFormStateEvent()

/** Ask the owner name of the typed card number. */
object InquiryOwnerNameState : InsertNewCardFormStateEvent()

/** Check whether the card is already in the list. */
object DuplicateCardState : InsertNewCardFormStateEvent()

/** Insert the card through the Shaparak hub upsert. */
object ShaparakInsertState : InsertNewCardFormStateEvent()

/** Submit the card with the enrollment's request. */
object AddSourceCardState : InsertNewCardFormStateEvent()
