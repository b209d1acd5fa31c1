/*
 * View state for a new-card request, holding the issue response, which stays null until one is
 * set.
 */
package mobile.banking.domain.card.issue.interactors.newcard.state

import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import loan.event.ViewState

data class IssueNewCardRequestViewState(
    val issueNewCardResponse: IssueNewCardResponseDomainEntity? = null
) : ViewState
