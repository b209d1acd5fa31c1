package installments

import app.error.model.SealedMarker
import app.loan.LoanRepositoryImpl
import app.loan.installment.InstallmentUseCase
import loan.model.LoanFilter
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payevent.FetchInstallmentsEvent

/**
 * The installments fetch of the pay-installment screen: the loan's unpaid installments, mapped by
 * ResponseMapper's installment-amount kind (12) into the amount of the selected installments.
 */
class InstallmentDependencies(val repository: LoanRepositoryImpl) {
    operator fun invoke(event: FetchInstallmentsEvent): Flow<Any?> =
        // The unpaid installments as the installment list marks them (the overdue ones and the next due),
        // so the amount is what is due now.
        InstallmentUseCase(repository).fetchInstallments(true, event.respiteSerial, event.loanNumber, LoanFilter.Unpaid)
            .map { ResponseMapper(it as SealedMarker, event, 12).map() }
}
