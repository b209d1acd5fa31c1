/*
 * Fetches the structure of one bill from the bill web service, using the data source's headers,
 * and maps the reply into the domain model.
 */
package billpayment3

import bill.payment.SpecialOrganizationBillStructure as BillStructureDomainEntity
import billdomain.BillStructureKeyDomainEntity
import app.bill2.BillStructureRequest as BillStructureRequestApiEntity
import app.shebatransfer.TaldeTroReasonMapper
import app.network.errormapping.PersianDateUtils

internal class BillStructureFetch(
    private val repository: BillPaymentRepository,
    private val request: String?
) : suspend () -> BillStructureDomainEntity {
    override suspend operator fun invoke(): BillStructureDomainEntity {
        val dataSource = repository.serviceProvider
        val fee = dataSource.billWebService.getBillStructure(
            dataSource.buildHeaders(),
            BillStructureRequestApiEntity(billId = request)
        )
        val mapper = TaldeTroReasonMapper()
        // Each mapped field stays null when the reply's field is null. Reasons go through
        // TaldeTroReasonMapper one at a time, and the timestamp is converted to Long before
        // formatting.
        return BillStructureDomainEntity(
            billStructureKeys = fee.billStructureKeys?.map { BillStructureKeyDomainEntity(key = it.key) },
            reasons = fee.reasons
                ?.map { mapper.mapFromEntity(it) },
            date = fee.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") }
        )
    }
}
