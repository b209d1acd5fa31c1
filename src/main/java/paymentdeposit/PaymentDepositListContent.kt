package paymentdeposit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import mobile.banking.entity.Deposit
import mobile.banking.presentation.deposit.selectdeposit.SelectDepositItem
import mobile.banking.util.DepositUtils

/**
 * The rows of the payment-deposit sheet (SelectPaymentDepositBottomSheet through
 * ComposeContentLambda kind 26): one selectable row per deposit of [depositsState], as the source
 * deposit sheet draws them (number and kind title); a tap hands the deposit to [onSelect].
 */
class PaymentDepositListContent(
    val depositsState: State<*>,
    val onSelect: Function1<*, *>,
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val deposits = (depositsState.value as List<*>?).orEmpty().filterIsInstance<Deposit>()
        val select = onSelect as (Any?) -> Any?
        scope.items(deposits.size) { index ->
            val deposit = deposits[index]
            SelectDepositItem(
                deposit = deposit,
                depositTypeTitle = stringResource(DepositUtils.getDepositKindTitleResource(deposit.kind)),
                depositTypeColorResource = DepositUtils.getDepositKindColorResource(deposit.kind),
                onItemClicked = { select(it) }
            )
        }
    }
}
