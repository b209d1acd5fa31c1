package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PolTransferApiDataSource
import mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba.TransferPolZonDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import transfercount.TransferCountSource

/**
 * Repository of Pol transfers: the API and zone data sources and the local transfer record store.
 * Written from its callers (the first commit reads it under the merged name TaldeTroRepository).
 */
class PolRepository(
    val apiDataSource: PolTransferApiDataSource,
    val zoneDataSource: TransferPolZonDataSource,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
) : BaseRetrofitRequest() {

    public override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
