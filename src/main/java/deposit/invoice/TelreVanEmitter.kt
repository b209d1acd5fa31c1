/*
 * Emits exactly one DataState for the given inquiry event, built from a Response2 with a null
 * first argument and two imported singletons, paired with the InquiryInitial result; no repository
 * or network work is done.
 */
package deposit.invoice

import app.cheque.inquiry2.InquiryInitial as LansaNexResult
import app.cheque.inquiry2.Inquiry as LansaNexStateEvent
import loan.event.NoneState.INSTANCE as ChequeRequestMarker
import loan.event.DataState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory.INSTANCE as SettingsRepository
import kotlinx.coroutines.flow.FlowCollector

class TelreVanEmitter(
    private val request: LansaNexStateEvent
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {
        val messageEntry = Response2(
            null,
            SettingsRepository,
            ChequeRequestMarker
        )
        val response = ResponseStateMessage(messageEntry)
        val dataState = DataState(response, LansaNexResult, request)
        collector.emit(dataState)
    }
}
