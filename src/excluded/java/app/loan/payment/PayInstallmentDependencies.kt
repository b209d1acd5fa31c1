package app.loan.payment

import app.loan.LoanRepositoryImpl
import installment.LoanInstallmentValidator as DepositValidator
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds what the pay-installment flow needs: the repository, the deposit validator and the
 * dispatcher for validation.
 */
class PayInstallmentDependencies(
    val repository: LoanRepositoryImpl,
    val payInstallmentValidation: DepositValidator,
    val defaultDispatcher: CoroutineDispatcher,
)
