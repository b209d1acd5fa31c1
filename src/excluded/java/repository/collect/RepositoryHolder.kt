package repository.collect

import account.onboarding.TelroNixRepository
import waitingauthentication.WaitingAuthenticationAction
import waitingauthentication.waitingAuthenticationFlow

// Every [variant] holds just the repository.
class RepositoryHolder(val repository: TelroNixRepository, variant: Int) {
    /** The waiting screen's flow of [action] (WaitingAuthenticationViewModel.onAction). */
    operator fun invoke(action: WaitingAuthenticationAction) = repository.waitingAuthenticationFlow(action)
}
