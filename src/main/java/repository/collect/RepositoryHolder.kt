package repository.collect

import account.onboarding.TelroNixRepository
import app.register2.CreateUserWithCustomerFlowLambda
import app.telronix.RegisterUserErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import waitingauthentication.WaitingAuthenticationAction
import waitingauthentication.waitingAuthenticationFlow

// Every [variant] holds just the repository.
class RepositoryHolder(val repository: TelroNixRepository, variant: Int) {
    /** The waiting screen's flow of [action] (WaitingAuthenticationViewModel.onAction). */
    operator fun invoke(action: WaitingAuthenticationAction) = repository.waitingAuthenticationFlow(action)

    /** The create-user call of [event]'s request, mapped as the preview's (CreateUserWithCustomerFlowLambda). */
    fun execute(event: RegisterUserErrorState): Flow<DataState> = flow(CreateUserWithCustomerFlowLambda(this, event))
}
