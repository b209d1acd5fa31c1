package editflow

import transfer.ceiling.result.StateEvent

/*
 * Request events of the edit-source-card form (EditCardViewModel.dispatchAction picks the flow to
 * run by them), as the insert form's cardstate events.
 */

/** Edit the card in the card list. */
object EditCard : StateEvent()

/** Register the card on the hub (opens its enrollment page). */
object RegisterCard : StateEvent()

/** Add the edited card to the notebook with the enrollment's request. */
object AddSourceCard : StateEvent()

/** Edit the card through the hub: the event its flow's states end under (app.card.result.CardEditOutcome.Pending). */
typealias EditShaparakCard = app.card.result.CardEditOutcome.Pending

/** Reactivate the card on the hub (opens its reactivation page). */
object ReactivateCard : StateEvent()

/** Submit the whole edit form. */
object SubmitForm : StateEvent()
