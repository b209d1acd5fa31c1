package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource
import mobile.banking.domain.transfer.deposit.zone.abstraction.todigital.TransferDepositToDigitalZoneDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import transfercount.TransferCountSource

/**
 * Repository of deposit-to-digital-account transfers: the API and zone data sources and the local
 * transfer record store. Written from its callers (the first commit reads it under the merged name
 * TaldeTroRepository).
 */
class DepositToDigitalRepository(
    val apiDataSource: DepositToDigitalTransferApiDataSource,
    val zoneDataSource: TransferDepositToDigitalZoneDataSource,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
) : BaseRetrofitRequest() {

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
