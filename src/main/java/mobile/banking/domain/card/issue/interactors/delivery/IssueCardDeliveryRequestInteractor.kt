package mobile.banking.domain.card.issue.interactors.delivery

import card.issue.coroutines.IssueCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import validators.PostalValidationBundle

/**
 * The delivery request of an issued card: card number, commission deposit, address and postal
 * code are checked with the validation bundle on the IO dispatcher (neo.register.flow.observeState),
 * then the request goes through the issue-card use case (neo.register.flow.collectData).
 */
class IssueCardDeliveryRequestInteractor(
    val issueCardUseCase: IssueCardUseCase,
    val validationBundle: PostalValidationBundle,
    val ioDispatcher: CoroutineDispatcher,
)
