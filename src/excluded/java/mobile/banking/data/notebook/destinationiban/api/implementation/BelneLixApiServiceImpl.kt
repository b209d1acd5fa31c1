package mobile.banking.data.notebook.destinationiban.api.implementation

import javax.inject.Inject

import mobile.banking.data.notebook.destinationiban.api.abstraction.BelneLixApiService
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanAddRequestApiEntity
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanAddResponseApiEntity
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanApiEntity
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanMultipleDeleteRequestApiEntity
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanSingleDeleteRequestApiEntity
import mobile.banking.data.notebook.destinationiban.api.model.DestinationIbanUpdateRequestApiEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

/**
 * Every call attaches getHeaders() from BaseRetrofitRequest, so each request carries the same
 * header set.
 */
class BelneLixApiServiceImpl @Inject constructor(
    private val webService: BelneLixWebService
) : BelneLixApiService, BaseRetrofitRequest() {

    override suspend fun getBelneLixList(): List<DestinationIbanApiEntity> {
        // Returns only the ibanList field of the response and drops the rest of the wrapper.
        return webService.getBelneLixList(getHeaders()).ibanList
    }

    override suspend fun addBelneLix(iban: DestinationIbanDomainEntity): DestinationIbanAddResponseApiEntity {
        return webService.addBelneLix(
            getHeaders(), DestinationIbanAddRequestApiEntity(
                iban.ibanNumber,
                iban.ibanName
            )
        )
    }

    override suspend fun deleteSingleBelneLix(mbsUniqueId: Long?) {
        webService.deleteSingleBelneLix(
            getHeaders(),
            request = DestinationIbanSingleDeleteRequestApiEntity(
                mbsUniqueId = mbsUniqueId
            )
        )
    }

    override suspend fun deleteMultipleBelneLix(
        mbsUniqueIds: List<Long>
    ) {
        webService.deleteMultipleBelneLix(
            getHeaders(),
            request = DestinationIbanMultipleDeleteRequestApiEntity(
                mbsUniqueIds = mbsUniqueIds
            )
        )
    }

    override suspend fun updateBelneLix(iban: DestinationIbanDomainEntity) {
        // The domain fields are renamed for the request: mbsId becomes mbsUniqueId, ibanName
        // becomes name and ibanNumber becomes ibanBillNumber.
        webService.updateBelneLix(
            getHeaders(),
            request = DestinationIbanUpdateRequestApiEntity(
                mbsUniqueId = iban.mbsId,
                name = iban.ibanName,
                ibanBillNumber = iban.ibanNumber
            )
        )
    }

    /**
     * Selects the mobileBank service type for the requests made through this class.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.mobileBank
    }
}
