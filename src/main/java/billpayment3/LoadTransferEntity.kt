/*
 * Reads one cached transfer row by id from the local repository and decrypts it into a report
 * entity, giving null when no row is found.
 */
package billpayment3

import bill.payment.BillPaymentReportDomainEntity
import billpayment2.BillPaymentCacheEntity

class LoadTransferEntity(
    private val repository: BillPaymentRepository,
    private val transferId: Long
) {
    suspend operator fun invoke(): BillPaymentReportDomainEntity? =
        repository.localRepository.fetch(transferId)?.let { it: BillPaymentCacheEntity -> repository.billPaymentSelectMapper.decryptEntity(it) }
}
