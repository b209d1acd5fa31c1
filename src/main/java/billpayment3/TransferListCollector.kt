/*
 * Reads all cached payment rows through the repository's select call and keeps only those whose
 * report kind is currently shown. It decrypts the kept rows and emits the list once to the
 * collector. If the select call fails, its success value is null, so null is emitted instead of a
 * list.
 */
package billpayment3

import bill.payment.BillPaymentReportDomainEntity
import billpayment2.BillPaymentCacheEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.isShownForKindOne
import mobile.banking.util.isShownForKindThree
import mobile.banking.util.isShownForOtherKinds
import mobile.banking.util.reportKind
import mobile.banking.viewmodel.valueOrNull as getSuccessValue
import mobile.banking.viewmodel.valueOrNull
import mobile.banking.viewmodel.safeCall

class TransferListCollector(
    private val repository: BillPaymentRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<BillPaymentReportDomainEntity>?>
    ) {
        collector.emit(
            safeCall(repository.dispatcher) { repository.billPaymentSelectFlow() }
                .getSuccessValue<List<BillPaymentCacheEntity>>()
                ?.mapNotNull { result: BillPaymentCacheEntity ->
                    val payId = result.billId
                    val serviceType = result.paymentType
                    // Only entries whose payment kind is currently shown are kept
                    val shown = when (serviceType.reportKind(payId)) {
                        1 -> serviceType.isShownForKindOne()
                        3 -> serviceType.isShownForKindThree()
                        else -> serviceType.isShownForOtherKinds()
                    }
                    if (shown) repository.billPaymentSelectMapper.decryptEntity(result) else null
                }
        )
    }
}
