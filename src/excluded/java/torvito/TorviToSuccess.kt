package torvito

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * نتیجه موفق استعلام خرید شارژ
 */
data class TorviToSuccess(
    val phoneNumber: String?,
    val chargeAmount: String?,
    val chargeType: ChargeType,
    val cardNumber: String?,
    val operator: SimCardOperator?
) : TorviToState {
    /**
     * Overridden so the text starts with "Success", fields in declaration order.
     */
    override fun toString(): String =
        "Success(phoneNumber=$phoneNumber, chargeAmount=$chargeAmount, chargeType=$chargeType, cardNumber=$cardNumber, operator=$operator)"
}
