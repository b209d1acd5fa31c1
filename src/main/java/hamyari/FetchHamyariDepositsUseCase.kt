package hamyari

import app.loan.LoanRepositoryImpl
import app.payment.flow.CollectFlowSuspendAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The hamyari deposit list of FetchHamyariDepositsViewModel: the loan repository's hamyari flow
 * (loading, then the remote list) mapped to the list's view states by CollectFlowSuspendAction, the
 * decompiled body of this call.
 */
class FetchHamyariDepositsUseCase(val repository: LoanRepositoryImpl) {
    operator fun invoke(): Flow<Any?> = flow { CollectFlowSuspendAction(this@FetchHamyariDepositsUseCase)(this) }
}
