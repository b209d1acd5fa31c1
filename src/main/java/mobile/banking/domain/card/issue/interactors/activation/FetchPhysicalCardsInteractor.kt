package mobile.banking.domain.card.issue.interactors.activation

import card.issue.coroutines.IssueCardUseCase

/**
 * Loads the physically issued cards for the activation screen through the issue-card use case
 * (app.card.flow.CardRefreshCoroutine).
 */
class FetchPhysicalCardsInteractor(
    val useCase: IssueCardUseCase,
)
