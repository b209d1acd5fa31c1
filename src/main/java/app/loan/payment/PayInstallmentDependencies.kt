/*
 * Holds the repository, validator and dispatcher that the installment payment flows share. The
 * right invoke overload is chosen by event type. Each call returns a cold flow, so the work runs
 * only when that flow is collected.
 */
package app.loan.payment

import app.loan.LoanRepositoryImpl
import installment.LoanInstallmentValidator as DepositValidator
import kotlinx.coroutines.CoroutineDispatcher
import app.dataflow.DataCollector
import app.dataflow.ResultCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payevent.PayInstallmentEvent
import payevent.PaySatchelInstallmentEvent

class PayInstallmentDependencies(
    val repository: LoanRepositoryImpl,
    val payInstallmentValidation: DepositValidator,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /** Pays from a deposit: validated, then paid (DataCollector). */
    operator fun invoke(event: PayInstallmentEvent): Flow<Any?> = flow { DataCollector(this@PayInstallmentDependencies, event)(this) }

    /** Pays from a satchel: validated, then paid (ResultCollector). */
    operator fun invoke(event: PaySatchelInstallmentEvent): Flow<Any?> = flow { ResultCollector(this@PayInstallmentDependencies, event)(this) }
}
