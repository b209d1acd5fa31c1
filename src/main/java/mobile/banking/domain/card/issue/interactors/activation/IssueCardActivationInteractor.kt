package mobile.banking.domain.card.issue.interactors.activation

import card.issue.coroutines.IssueCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import validators.CardValidationBundle

/**
 * Activation of an issued card: the card number and delivery code are checked with the
 * validation bundle on the IO dispatcher (app.card.flow.CardIssueFlowCoroutine), then the
 * activation request goes through the issue-card use case (app.card.flow.CardsFetchCoroutine).
 */
class IssueCardActivationInteractor(
    val issueCardUseCase: IssueCardUseCase,
    val validationBundle: CardValidationBundle,
    val ioDispatcher: CoroutineDispatcher,
)
