/*
 * Implements the destination-IBAN network calls by building request entities from domain values
 * and passing them to BelneLixWebService. Each method first builds headers with getHeaders() from
 * BaseRetrofitRequest, then passes the headers and the request to the matching web-service method,
 * suspending until that call returns. Only the list and add calls return data, and the delete and
 * update calls discard whatever the web service returns. getServiceType reports mobileBank as the
 * service kind.
 */
package mobile.banking.data.notebook.destinationiban.api.implementation

import javax.inject.Inject

import mobile.banking.data.notebook.destinationiban.api.abstraction.BelneLixApiService
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import app.iban.api.BelneLixAddRequestApiEntity as DestinationIbanAddRequestApiEntity
import app.iban.api.BelneLixAddResponseApiEntity as DestinationIbanAddResponseApiEntity
import app.iban.api.BelneLixApiEntity as DestinationIbanApiEntity
import iban.BelneLixGroupDeletionRequest as DestinationIbanMultipleDeleteRequestApiEntity
import iban.BelneLixDeleteRequest as DestinationIbanSingleDeleteRequestApiEntity
import app.iban.api.BelneLixUpdateRequestApiEntity as DestinationIbanUpdateRequestApiEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

/**
 * The injected web service is the only dependency.
 */
class BelneLixApiServiceImpl @Inject constructor(
    private val webService: BelneLixWebService
) : BelneLixApiService, BaseRetrofitRequest() {

    override suspend fun getBelneLixList(): List<DestinationIbanApiEntity> {
        // A missing ibanList in the response becomes an empty list, so callers never get null.
        return webService.getBelneLixList(getHeaders()).ibanList.orEmpty()
    }

    override suspend fun addBelneLix(iban: DestinationIbanDomainEntity): DestinationIbanAddResponseApiEntity {
        // Only the number and name are sent, and the domain's mbsId is not part of the add
        // request.
        return webService.addBelneLix(
            getHeaders(), DestinationIbanAddRequestApiEntity(
                iban.ibanNumber,
                iban.ibanName
            )
        )
    }

    override suspend fun deleteSingleBelneLix(mbsUniqueId: Long?) {
        // A null mbsUniqueId is placed into the request unchanged.
        webService.deleteSingleBelneLix(
            getHeaders(),
            DestinationIbanSingleDeleteRequestApiEntity(
                mbsUniqueId = mbsUniqueId
            )
        )
    }

    override suspend fun deleteMultipleBelneLix(
        mbsUniqueIds: List<Long>
    ) {
        // An empty id list is still sent as a request.
        webService.deleteMultipleBelneLix(
            getHeaders(),
            DestinationIbanMultipleDeleteRequestApiEntity(
                mbsUniqueIds = mbsUniqueIds
            )
        )
    }

    override suspend fun updateBelneLix(iban: DestinationIbanDomainEntity) {
        // The domain's mbsId is sent as the request's mbsUniqueId.
        webService.updateBelneLix(
            getHeaders(),
            DestinationIbanUpdateRequestApiEntity(
                mbsUniqueId = iban.mbsId,
                ibanName = iban.ibanName,
                ibanNumber = iban.ibanNumber
            )
        )
    }

    /**
     * This override comes from BaseRetrofitRequest, and it returns the same kind for every call in
     * this class.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.mobileBank
    }
}
