/*
 * Removes the owner event's phone number from the stored mobile numbers and reports the outcome as
 * a DataState on the given collector. It first loads the stored map under the store's storage key
 * and then removes the number. If any step throws an Exception, a failure state is emitted instead
 * of the success one. Both states carry the owner event.
 */
package app.flow3

import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.EmptyMessage
import loan.event.ErrorTypes as ErrorMessageType
import loan.event.Response2 as Response
import loan.event.ResponseStateMessage
import loan.event.DepositInquirySubmitAction as SuccessMessageType
import mobile.banking.util.AppHelper
import mobile.banking.util.MobileNumberStore
import phone.suggestion.DeleteStateEvent
import phone.suggestion.CardListFactory
import suggestion.ResetSuggestionsAction

class ErrorHandlingCollector(private val owner: DeleteStateEvent) {

    suspend operator fun invoke(collector : FlowCollector<DataState>){
        // An Exception thrown by the success emit is also caught, so a failure state can follow a
        // failed success emission.
        try {
            // remove the number from the stored numbers
            AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers,
                MobileNumberStore.getStorageKey()
            )
            MobileNumberStore.removeMobileNumber(
                owner.phoneNumber
            )
            // emit success state
            collector.emit(
                DataState(ResponseStateMessage(Response(
                    null,
                    CardListCategory.INSTANCE,
                    SuccessMessageType.INSTANCE,
                )),
                    ResetSuggestionsAction,
                    owner
                ))
        }catch (e : Exception){
            e.message
            // emit failed state
            collector.emit(
                DataState(ResponseStateMessage(Response(
                    null,
                    EmptyMessage,
                    ErrorMessageType.INSTANCE,
                )),
                    CardListFactory,
                    owner))
        }
    }
}
