/*
 * Retryable confirm event carrying a nullable upsert request, imported under an alias, with a
 * fixed event name and Persian error message.
 */
package cheque.reminder.event

import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest

data class UpsertConfirmStateEvent(
    val request: PelmeLiaUpsertRequest?
): PelmeLiaConfirmStateEvent {
    override val eventName
        get() = "PelmeLiaUpsertConfirmStateEvent:UpsertStateEvent"

    override val errorMessage: String
        get() = "خطا در افزودن یادآور چک"
    override val isRetryable: Boolean
        get() = true
}
