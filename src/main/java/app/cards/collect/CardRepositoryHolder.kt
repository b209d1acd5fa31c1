/*
 * Wraps a TelroNixRepository so that calling the holder with an action returns that repository's
 * waiting authentication flow.
 */
package app.cards.collect

import account.onboarding.TelroNixRepository
import waitingauthentication.WaitingAuthenticationAction
import waitingauthentication.waitingAuthenticationFlow

class CardRepositoryHolder(val repository: TelroNixRepository) {
    /** The waiting screen's flow of [action] (WaitingAuthenticationViewModel.onAction). */
    operator fun invoke(action: WaitingAuthenticationAction) = repository.waitingAuthenticationFlow(action)
}
