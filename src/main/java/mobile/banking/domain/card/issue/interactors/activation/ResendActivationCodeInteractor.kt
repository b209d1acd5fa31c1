package mobile.banking.domain.card.issue.interactors.activation

import card.issue.coroutines.IssueCardUseCase
import input.validation.CardNumberValidator
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resending the activation code of an issued card: the chosen card number is checked with the
 * validator on the IO dispatcher (app.card.flow.CardSelectionPrompt), then the code is requested
 * again through the issue-card use case (app.card.flow.CardStatusSyncCoroutine).
 */
class ResendActivationCodeInteractor(
    val issueCardUseCase: IssueCardUseCase,
    val validator: CardNumberValidator,
    val ioDispatcher: CoroutineDispatcher,
)
