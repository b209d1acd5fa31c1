package chargehistory

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * One past charge of the recent-charges list (LazyListItemContent kind 0): its kind, the operator, its own title
 * (a top-up's mobile number) and the amount in rials as text. The stored charge, TorviToResponseDomainEntity, is one.
 */
interface ChargeHistoryItem {
    val chargeType: ChargeType?
    val operator: SimCardOperator?
    val title: String?
    val amount: String?
}
