package filterusecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil
import paymentdepositstate.FilterPaymentDeposits
import paymentdepositstate.FilteredPaymentDepositsLoaded

/**
 * The payment deposits for a cheque deposited as an agent: the event's query is the cheque holder's national code
 * (its one caller, the cheque deposit's sheet, passes the beneficiary's), which names no deposit of the user, so the
 * agent is offered every deposit the user may pay into (the deposit takes the holder's cheque for the agent); a query
 * that is not a national code (ten digits) keeps the deposits whose name or number holds it (case-insensitive).
 */
class GetFilteredDepositsUseCase {
    operator fun invoke(stateEvent: FilterPaymentDeposits): Flow<DataState> = flow {
        val deposits = DepositUtil.filterDeposits(AccountPermission.CanInsertToDeposit) ?: ArrayList()
        val query = stateEvent.query.orEmpty()
        val filtered = if (query.isEmpty() || NATIONAL_CODE.matches(query)) deposits else deposits.filter {
            it.depositName?.contains(query, ignoreCase = true) == true ||
                it.number?.contains(query, ignoreCase = true) == true
        }
        emit(DataState(null, FilteredPaymentDepositsLoaded(filtered), stateEvent))
    }

    private companion object {
        val NATIONAL_CODE = Regex("\\d{10}")
    }
}
