package filterusecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil
import paymentdepositstate.FilterPaymentDeposits
import paymentdepositstate.FilteredPaymentDepositsLoaded

/**
 * The payment deposits whose name or number holds the event's query (case-insensitive, as the
 * source-deposit sheet searches); an empty query keeps them all.
 */
class GetFilteredDepositsUseCase {
    operator fun invoke(stateEvent: FilterPaymentDeposits): Flow<DataState> = flow {
        val deposits = DepositUtil.filterDeposits(AccountPermission.CanInsertToDeposit) ?: ArrayList()
        val query = stateEvent.query.orEmpty()
        val filtered = if (query.isEmpty()) deposits else deposits.filter {
            it.depositName?.contains(query, ignoreCase = true) == true ||
                it.number?.contains(query, ignoreCase = true) == true
        }
        emit(DataState(null, FilteredPaymentDepositsLoaded(filtered), stateEvent))
    }
}
