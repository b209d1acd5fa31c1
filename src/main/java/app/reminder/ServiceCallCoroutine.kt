package app.reminder

import conversion.AlertCacheStore as ServiceResponseStatusHelper
import cheque.reminder.event.UpsertConfirmStateEvent
import app.validation.transfer.TransferInputValidator

/**
 * Deferred input validation for an upsert request, passing true as the second argument to
 * validate.
 */
class ServiceCallCoroutine(
        private val serviceResponseStatusHelper: ServiceResponseStatusHelper,
        private val pelmeLiaStateEvent: UpsertConfirmStateEvent,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
            (serviceResponseStatusHelper.secondary as TransferInputValidator).validate(
                    pelmeLiaStateEvent.request, true
            )
}
