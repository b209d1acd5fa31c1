package mobile.banking.domain.card.managedeposit.interactors.manage.state

import loan.event.ViewState

/**
 * Written from its caller (FetchCardIssueCommissionConfigInteractor): the view states of the
 * subsidiary deposit management's card issue commission lookup.
 */
sealed class ManageSubsidiaryDepositViewState : ViewState {

    data object FetchCardIssueCommissionSuccess : ManageSubsidiaryDepositViewState()

    data object FetchCardIssueCommissionError : ManageSubsidiaryDepositViewState()
}
