package mobile.banking.domain.card.managedeposit.interactors.manage.state

import mobile.banking.domain.state.StateEvent

/**
 * Written from its caller (FetchCardIssueCommissionConfigInteractor, which hands it on as the state
 * event of its results): the events of the subsidiary deposit management. No caller names a case yet.
 */
sealed class ManageSubsidiaryDepositStateEvent : StateEvent
