package cardstate

import transfer.ceiling.result.StateEvent

/*
 * Request events of the insert-new-source-card form (InsertNewCardFormRouteViewModel.navigate
 * picks the flow to run by them).
 */

/** Add the card to the card list. */
object SubmitCardState : StateEvent()

/** Ask the owner name of the typed card number. */
object InquiryOwnerNameState : StateEvent()

/** Check whether the card is already in the list. */
object DuplicateCardState : StateEvent()

/** Insert the card through the Shaparak hub upsert. */
object ShaparakInsertState : StateEvent()

/** Submit the card with the enrollment's request. */
object AddSourceCardState : StateEvent()
