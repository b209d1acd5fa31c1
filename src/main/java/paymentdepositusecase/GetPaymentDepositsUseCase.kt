package paymentdepositusecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil
import paymentdepositstate.LoadPaymentDeposits
import paymentdepositstate.PaymentDepositsLoaded

/**
 * Reads the stored deposits that money can be paid into (the deposits a payment lands in), as
 * one DataState that ends [LoadPaymentDeposits].
 */
class GetPaymentDepositsUseCase {
    operator fun invoke(stateEvent: LoadPaymentDeposits): Flow<DataState> = flow {
        val deposits = DepositUtil.filterDeposits(AccountPermission.CanInsertToDeposit) ?: ArrayList()
        emit(DataState(null, PaymentDepositsLoaded(deposits), stateEvent))
    }
}
