/*
 * Emits one DataState for the saved mobile-number list into a flow collector. On success it pairs
 * a non-error message with the numbers wrapped in CardListSource. On failure it pairs an error
 * message with CardListFactory. Both states carry the injected repository.
 */
package cardlist

import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.util.AppHelper
import mobile.banking.util.MobileNumberStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import phone.suggestion.CardListFactory
import phone.suggestion.LoadSuggestionsAction
import phone.suggestion.CardListSource

class CardListFlowEmitter(private val cardRepository: LoadSuggestionsAction) {

    /**
     * Emits the list state, or the error state if loading, casting or emitting throws.
     */
    suspend fun emit(scope: FlowCollector<Any>) {
        val loadingMessage = Response2(
            message = null,
            uiComponentType = CardListCategory.INSTANCE,
            messageType = DepositInquirySubmitAction.INSTANCE
        )

        return try {
            AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers, MobileNumberStore.getStorageKey())
            // Each entry is cast to String, so a non-String entry throws ClassCastException and
            // ends in the error branch.
            val list = MobileNumberStore.getMobileNumbers()

            val dataState = DataState(
                ResponseStateMessage(loadingMessage),
                CardListSource(list.map { it as String }),
                cardRepository
            )

            scope.emit(dataState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            // Any other exception while loading or emitting produces an error state with the fallback
            // factory in place of a list.
            val errorState = DataState(
                ResponseStateMessage(
                    Response2(null, CardListCategory.INSTANCE, ErrorTypes.INSTANCE)),
                CardListFactory,
                cardRepository
            )
            scope.emit(errorState)
        }
    }

}
