/*
 * Validates a request to add a time to a cheque reminder and emits one outcome to the collector.
 * Validation runs through RequestCoroutine on the helper's tertiary dispatcher, and
 * ValidationStateMapper turns its result into a state; a failed state is emitted and ends the
 * body. A passing request that repeats an existing time gets an error DataState. A request with an
 * id is updated through the repository, and each emission is forwarded through MappingCollector. A
 * request without an id is only mapped locally, never sent. The helper's primary, secondary and
 * tertiary slots are cast to repository, validator and dispatcher, so a mismatched slot throws
 * ClassCastException.
 */
package app.reminder

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import app.error.model.ApiSuccess as Success
import app.reminder.MappingCollector as ForwardingCollector
import conversion.AlertCacheStore as ServiceResponseStatusHelper
import app.flow4.ItemDeleteCallback as ChequeReminderConfirm
import app.galnovik.PelmeLiaRepository
import cheque.reminder.event.AddTimeConfirmStateEvent
import kotlinx.coroutines.flow.FlowCollector
import app.network.result.SuspendResultMapper as ResultMapping
import mobile.core.model.cheque.reminder.PelmeLiaTimeType
import cheque.PelmeLiaTimeResponseDomainItem
import loan.event.DefaultMessage
import loan.event.DataState
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mapping.CoroutineDispatchers as ValidationStateMapper
import mobile.banking.domain.common.zone.ZonePolicyResult

class PelmeLiaFlow(
    private val pelmeLiaConfirmState: AddTimeConfirmStateEvent,
    private val serviceResponseStatusHelper: ServiceResponseStatusHelper,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val request = pelmeLiaConfirmState.request
        // The template adds no padding, so date "D", hour "9" and minute "5" give "D 9:5"; the
        // duplicate check below needs this exact string to match an entry's time.
        val selectedTime = "${request.date} ${request.hour}:${request.minute}"

        // Only the validator call moves to the tertiary dispatcher; the mapping and emits below
        // run in the collector's context.
        val validationResult = withContext(
            serviceResponseStatusHelper.tertiary as kotlinx.coroutines.CoroutineDispatcher,
        ) { RequestCoroutine(serviceResponseStatusHelper, pelmeLiaConfirmState)() } as ZonePolicyResult
        val validation = ValidationStateMapper(validationResult, pelmeLiaConfirmState).map()
        // Returning here means neither the duplicate check nor the repository is reached for an
        // invalid request.
        if (!CardUtils.isSuccess(validation)) {
            collector.emit(validation)
            return
        }

        // One mapper serves both the update path and the local path, so both give the same result
        // shape.
        val map = ChequeReminderConfirm(pelmeLiaConfirmState, 23)

        // A time that the reminder already has is rejected
        if (pelmeLiaConfirmState.currentTimes.any { it.time == selectedTime }) {
            // The error state carries the message, no data and the originating event.
            collector.emit(
                DataState(
                    ResponseStateMessage(
                        Response2(
                            "این زمان برای یادآور چک وجود دارد.",
                            DefaultMessage, ErrorTypes.INSTANCE
                        )
                    ), null, pelmeLiaConfirmState
                )
            )
            return
        }

        val timeRequest = pelmeLiaConfirmState.request
        // A present id means an existing time is being edited.
        if (timeRequest.id != null) {
            val preferences = serviceResponseStatusHelper.primary as PelmeLiaRepository
            preferences.updateReminderTime(timeRequest).collect(ForwardingCollector(collector, map, 22))
            return
        }

        // A new time is not saved here: it is wrapped as a successful one-item list, with both ids
        // null and type EDITABLE, and mapped as if the server had returned it.
        val mapping = map.invoke(
            Success(
                listOf(
                    PelmeLiaTimeResponseDomainItem(
                        null,
                        null,
                        selectedTime,
                        PelmeLiaTimeType.EDITABLE
                    )
                )
            )
        ) as ResultMapping<*>
        collector.emit(mapping.map())
    }
}
