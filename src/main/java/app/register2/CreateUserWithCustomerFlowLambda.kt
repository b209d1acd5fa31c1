package app.register2

import app.telronix.RegisterUserErrorState
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.action.ActionHandler
import repository.collect.RepositoryHolder

/**
 * Creates the user with the previewed customer data (EvrabexPreviewViewModel, ViewModelActionLambda
 * case 11) and emits the mapped result: the created user (ActionHandler kind 7) or the error state.
 */
class CreateUserWithCustomerFlowLambda(
    private val holder: RepositoryHolder,
    private val event: RegisterUserErrorState,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val result = holder.repository.createUserWithCustomer(event.request)
        collector.emit(ActionHandler(result, event, 7).map() as DataState)
    }
}
