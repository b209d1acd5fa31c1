package billpayment3

import billdomain.BillStructureDomainEntity
import billdomain.BillStructureKeyDomainEntity
import billstructureapi.BillStructureRequestApiEntity
import app.network.errormapping.PersianDateUtils

/**
 * Looks up the structure of a bill by its bill id and maps it to the domain entity.
 */
internal class BillStructureFetch(
    private val repository: BillPaymentRepository,
    private val request: String
) : suspend () -> BillStructureDomainEntity {
    override suspend operator fun invoke(): BillStructureDomainEntity {
        val dataSource = repository.serviceProvider
        val fee = dataSource.billWebService.getBillStructure(
            dataSource.buildHeaders(),
            BillStructureRequestApiEntity(billId = request)
        )
        val mapper = repository.billStructureResponseMapper
        return BillStructureDomainEntity(
            billStructureKeys = fee.getBillStructureKeys()?.map { BillStructureKeyDomainEntity(key = it.getKey()) },
            centralBankTransferDetails = fee.getCentralBankTransferDetails()
                ?.map { mapper.transferDetailMapper.mapToDomain(it) },
            timestamp = fee.getTimestamp()?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") }
        )
    }
}
