/*
 * Turns reminder list, add, add-time and update requests into PelmeLiaWebService calls, each a
 * suspend function that waits for the service response.
 */
package pelmeLia

import app.cheque3.PelmeLiaAddRequestApiEntity as AddPelmeLiaRequest
import app.cheque4.PelmeLiaAddTimeRequestApiEntity as AddPelmeLiaTimeRequest
import cheque.reminder.api.PelmeLiaListRequestApiEntity as PelmeLiaListRequest
import app.cheque.reminder4.PelmeLiaUpdateRequestApiEntity as UpdatePelmeLiaRequest
import mobile.banking.data.cheque.reminder.api.abstraction.PelmeLiaWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind

/**
 * Every call sends the headers from buildHeaders() and returns only one field of the web service
 * response.
 */
class PelmeLiaRepository(
    val webService: PelmeLiaWebService
) : RestRequests() {
    /**
     * Reports ServiceKind.mobileBank as this repository's service kind to RestRequests.
     */
    override val serviceCallType get() = ServiceKind.mobileBank
    suspend fun listReminders(request: PelmeLiaListRequest) = webService.list(buildHeaders(), request).reminders
    /**
     * Gives the caller only the id field of the add response.
     */
    suspend fun addReminder(request: AddPelmeLiaRequest) = webService.add(buildHeaders(), request).id
    suspend fun addTimeReminder(request: AddPelmeLiaTimeRequest) = webService.addTime(buildHeaders(), request).times
    /**
     * The update response is discarded; the caller gets the request's own id, returned only after
     * the update call completes without throwing.
     */
    suspend fun updateReminder(request: UpdatePelmeLiaRequest) = webService.update(buildHeaders(), request).let { request.getId() }
}
