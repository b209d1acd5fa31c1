package installments

import app.loan.LoanRepositoryImpl
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payevent.FetchInstallmentsEvent

/**
 * The installments fetch of the pay-installment screen: the loan's installment list, mapped by
 * ResponseMapper's installment-amount kind (12) into the amount of the selected installments.
 */
class InstallmentDependencies(val repository: LoanRepositoryImpl) {
    operator fun invoke(event: FetchInstallmentsEvent): Flow<Any?> =
        repository.installmentListFlow(event.loanNumber, event.respiteSerial)
            .map { ResponseMapper(it, event, 12).map() }
}
