package billusecase

import bill.payment.BillPaymentReportDomainEntity
import billpayment3.BillPaymentRepository
import billpayment3.TransferListCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The bill option screen's list (TelreDexViewModel.actionLauncher): the recent bills, as the older
 * menu's recent-bills list shows them: the stored bill payments (TransferListCollector) that
 * succeeded ("S", as BillPaymentRepository.getResultCode stores it), one a bill id. A tapped one
 * goes on to the bill id inquiry with its bill id, payment id and mobile number.
 */
class BillComponents(private val repository: BillPaymentRepository) {
    operator fun invoke(): Flow<List<BillPaymentReportDomainEntity>> =
        flow<List<BillPaymentReportDomainEntity>?> { TransferListCollector(repository)(this) }
            .map { reports -> reports.orEmpty().filter { it.transactionState == "S" }.distinctBy { it.billId } }
}
