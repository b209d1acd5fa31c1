package chargehistory

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * One past charge of the recent-charges list: its kind, the operator, its own title (a top-up's)
 * and the amount in rials as text.
 */
data class ChargeHistoryItem(
    val chargeType: ChargeType?,
    val operator: SimCardOperator?,
    val title: String?,
    val amount: String?,
)
