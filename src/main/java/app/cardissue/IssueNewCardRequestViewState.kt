/*
 * View state holding the card-issue response, which may be null.
 */
package app.cardissue

import loan.event.ViewState

import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity

data class IssueNewCardRequestViewState (
    val issueNewCardResponse: IssueNewCardResponseDomainEntity?,
) : ViewState
