package mobile.banking.domain.card.source.edit.interactors.state

import card.domain.AddSourceCardResponseDomainEntity
import loan.event.ViewState
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity

/**
 * View states of the edit-source-card screen, written from their users: EditCardFormRoute (and its
 * copy in cardedit/ui), EditCardViewModel, the flows under app/card/edit that build the results, and CardResponseMapper
 * (kinds 2 and 3). The hub enrollment results carry the address the route opens in the browser.
 */
sealed class EditSourceCardViewState : ViewState {

    /** The form before any edit or hub request (EditCardViewModel's initial state). */
    object Idle : EditSourceCardViewState()

    /** The national code the hub handed back is not valid (FlowOperator arity 15). */
    object NationalCodeInvalid : EditSourceCardViewState()

    /** The local edit has started (EditCardViewModel sets it before the edit request). */
    object EditStarted : EditSourceCardViewState()

    /** The hub page was opened; set so the address is opened only once. */
    object RegisterEnrollmentLoading : EditSourceCardViewState()

    data class RegisterEnrollmentSuccess(
        val zaltano: ZaltanoCardEnrollmentResponseDomainEntity,
    ) : EditSourceCardViewState()

    /** The reactivation enrollment request is running (CardResponseMapper kind 2, empty reply). */
    object ReactivationEnrollmentLoading : EditSourceCardViewState()

    /** The reactivation enrollment request failed (CardResponseMapper kind 2 error paths). */
    object ReactivationFailed : EditSourceCardViewState()

    /** The register enrollment request failed (CardResponseMapper kind 3 error paths; EditCardViewModel). */
    object RegisterFailed : EditSourceCardViewState()

    /*
     * Outcomes of the edit screen's requests, completed (the screen is done) or failed, as
     * EditCardViewModel.isTerminalState tells them apart: local edit, add to the notebook, hub
     * edit and form submit.
     */
    object EditCompleted : EditSourceCardViewState()

    object EditFailed : EditSourceCardViewState()

    object AddCompleted : EditSourceCardViewState()

    object AddFailed : EditSourceCardViewState()

    object ShaparakEditCompleted : EditSourceCardViewState()

    object ShaparakEditFailed : EditSourceCardViewState()

    object SubmitCompleted : EditSourceCardViewState()

    object SubmitFailed : EditSourceCardViewState()

    data class ReactivationEnrollmentSuccess(
        val reactivationResponse: ZaltanoReactivationResponseDomainEntity,
    ) : EditSourceCardViewState()

    object FinalizationRegistrationSuccess : EditSourceCardViewState()

    object FinalizationReactivationSuccess : EditSourceCardViewState()

    data class EditSourceCardSuccess(
        val editSourceCardResponse: ZaltanoEditSourceCardResponseDomainEntity,
    ) : EditSourceCardViewState()

    data class AddEditedSourceCardToNotebookSuccess(
        val addSourceCardResponse: AddSourceCardResponseDomainEntity,
    ) : EditSourceCardViewState()
}
