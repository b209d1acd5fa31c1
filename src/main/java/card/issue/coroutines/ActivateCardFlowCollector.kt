/*
 * Emits LoadingMarker, then runs the card activation through repository.ioDispatcher.safeApiCall
 * and emits that call's result, so collectors see the marker first.
 */
package card.issue.coroutines

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall

class ActivateCardFlowCollector(
    private val repository: IssueCardUseCase,
    private val cardNumber: String?,
    private val expirationDate: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {

        collector.emit(
            LoadingMarker
        )

        val useCaseResult = repository.ioDispatcher.safeApiCall {
            ActivateCardContinuation(
                repository = repository,
                cardNumber = cardNumber,
                expirationDate = expirationDate
            ).activate()
        }

        // fetchRenveLor runs only after a successful activation, and before the result is emitted.
        if (useCaseResult.isSuccess()) {
            repository.fetchRenveLor()
        }

        collector.emit(useCaseResult)

    }

}
