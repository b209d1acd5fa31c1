/*
 * Loads card data on the tertiary dispatcher and maps it. If the mapped state is not a success,
 * that state is emitted and the run stops. Otherwise the birth-date status is queried, and the
 * state mapped from it is emitted.
 */
package mobile.banking.action

import account.onboarding.TelroNixRepository
import conversion.AlertCacheStore as TaskDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState
import telronix.TelroNixInquiryBirthday
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers as CardEntityMapper

class SourceCardFetchFlow(
    private val dataSource: TaskDispatcher,
    private val request: TelroNixInquiryBirthday,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val cardResult = withContext(dataSource.tertiary as CoroutineDispatcher) {
            loadRenveLor(dataSource, request)
        }
        // The loaded result is turned into a state together with the request, and its success
        // decides whether the birthday step runs.
        val mapped = CardEntityMapper(cardResult, request).map()

        if (!CardUtils.isSuccess(mapped)) {
            collector.emit(mapped)
            return
        }

        // The primary source is cast to TelroNixRepository; any other type throws
        // ClassCastException here.
        val birthdayState = (dataSource.primary as TelroNixRepository)
            .inquireBirthDateStatus(request.birthDate)
        // The handler's output is cast to DataState, so any other type throws ClassCastException.
        val finalState = ActionHandler(birthdayState, request, 0).map() as DataState
        collector.emit(finalState)
    }
}
