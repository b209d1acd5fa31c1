package app.reminder

import conversion.AlertCacheStore as ServiceResponseStatusHelper
import cheque.reminder.event.AddTimeConfirmStateEvent
import app.validation.transfer.DateTimeValidator

/**
 * Deferred validation of an add-time request, run by PelmeLiaFlow; it returns whatever
 * DateTimeValidator.validate produces.
 */
class RequestCoroutine(
    private val serviceResponseStatusHelper: ServiceResponseStatusHelper,
    private val input: AddTimeConfirmStateEvent,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        (serviceResponseStatusHelper.secondary as DateTimeValidator).validate(input.request)
}
