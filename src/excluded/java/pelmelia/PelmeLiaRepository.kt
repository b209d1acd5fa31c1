package pelmeLia

import chequereminderadd.AddPelmeLiaRequest
import chequereminderaddtime.AddPelmeLiaTimeRequest
import cheque.reminder.api.PelmeLiaListRequestApiEntity as PelmeLiaListRequest
import chequereminderupdate.UpdatePelmeLiaRequest
import mobile.banking.data.cheque.reminder.api.abstraction.PelmeLiaWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind

/**
 * Every call sends the headers from getHeaders() and returns only one field of the web service
 * response.
 */
class PelmeLiaRepository(
    private val webService: PelmeLiaWebService
) : RestRequests() {
    override val serviceCallType get() = ServiceKind.mobileBank
    suspend fun list(request: PelmeLiaListRequest) = webService.list(getHeaders(), request).reminders
    suspend fun add(request: AddPelmeLiaRequest) = webService.add(getHeaders(), request).id
    suspend fun addTime(request: AddPelmeLiaTimeRequest) = webService.addTime(getHeaders(), request).times
    /**
     * The update response body is discarded; the caller gets back the id it sent in the request.
     */
    suspend fun update(request: UpdatePelmeLiaRequest) = webService.update(getHeaders(), request).let { request.cheque_reminder_id }
}
