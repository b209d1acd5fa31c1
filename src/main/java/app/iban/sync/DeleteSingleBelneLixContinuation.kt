package app.iban.sync

import app.webservice.WebServiceCall
import iban.BelneLixDeleteRequest as DeleteIbanRequest
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * Deletes one IBAN on the server, keyed by mbsId rather than the local id.
 */
class DeleteSingleBelneLixContinuation(
    private val repository: IbanRepository,
    private val entity: BelneLixDomainEntity
) {
    suspend operator fun invoke() {
        // The casts throw ClassCastException unless the delegate is a WebServiceCall whose service
        // is a BelneLixWebService.
        val webServiceCall = repository.cacheDataSource.target as WebServiceCall
        (webServiceCall.webService as BelneLixWebService).deleteSingleBelneLix(
            webServiceCall.buildHeaders(),
            DeleteIbanRequest(entity.mbsId)
        )
    }
}
