/*
 * Validates an upsert request for a cheque reminder through ServiceCallCoroutine on the helper's
 * tertiary dispatcher, and emits the mapped state if validation fails. A passing request is saved
 * or updated through the repository in the primary slot. Every emission of that repository flow is
 * mapped and forwarded by MappingCollector.
 */
package app.reminder

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import conversion.AlertCacheStore as ServiceResponseStatusHelper
import app.flow4.ItemDeleteCallback as ChequeReminderConfirm
import app.galnovik.PelmeLiaRepository
import cheque.reminder.event.UpsertConfirmStateEvent
import kotlinx.coroutines.flow.FlowCollector
import mapping.CoroutineDispatchers as ValidationStateMapper
import mobile.banking.domain.common.zone.ZonePolicyResult

class ReminderCollector(
    private val serviceResponseStatusHelper: ServiceResponseStatusHelper,
    private val pelmeLiaStateEvent: UpsertConfirmStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val validationResult = withContext(
            serviceResponseStatusHelper.tertiary as kotlinx.coroutines.CoroutineDispatcher,
        ) { ServiceCallCoroutine(serviceResponseStatusHelper, pelmeLiaStateEvent)() } as ZonePolicyResult
        val validation = ValidationStateMapper(validationResult, pelmeLiaStateEvent).map()
        if (!CardUtils.isSuccess(validation)) {
            collector.emit(validation)
            return
        }

        val map = ChequeReminderConfirm(pelmeLiaStateEvent, 25)
        val request = pelmeLiaStateEvent.request
        // A null request that passes validation ends the body without emitting anything.
        if (request != null) {
            val savePreferences =
                serviceResponseStatusHelper.primary as PelmeLiaRepository
            // A request without an id is a new reminder
            if (request.id == null) {
                // Kinds 0 and 1 differ only as labels; MappingCollector handles both the same way.
                savePreferences.saveReminder(request).collect(MappingCollector(collector, map, 0))
            } else {
                savePreferences.updateReminder(request).collect(MappingCollector(collector, map, 1))
            }
        }
    }
}
