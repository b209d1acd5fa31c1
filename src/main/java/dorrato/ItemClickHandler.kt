package dorrato

import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.core.model.common.SimCardOperator
import option.DepositOption
import presentation.simcard.getOperatorName

/**
 * The click of one row of LazyListItemContent ([kind]): 0 hands the recent charge's validation
 * event (the charge again, from the card of the form, [state]) to the list's callback through
 * ChargeRequestAction, 1 chooses the deposit type through the sheet's view model, 2 hands the filter
 * chip's label ([state]) to the callback; kind 1 does not read [state].
 */
class ItemClickHandler(
    private val target: Any?,
    private val item: Any?,
    private val kind: Int,
    private val state: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> app.simcard.ui.ChargeRequestAction(target!!, item!!, 0, state!!).invoke()
            1 -> (target as DepositTypeViewModel).onDepositTypeSelected((item as DepositOption).type)
            else -> (target as (Any?) -> Any?).invoke(state)
        }
    }
}

/** The operator's name as the charge screens show it. */
@androidx.compose.runtime.Composable
internal fun SimCardOperator.displayName(): String? = getOperatorName(this)
