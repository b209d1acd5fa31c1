/*
 * Holds the inputs of a successful charge-purchase inquiry as a TorviToState. @JvmField exposes
 * each property to Java as a plain field with no getter.
 */
package torvito

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * نتیجه موفق استعلام خرید شارژ
 */
data class TorviToSuccess(
    @JvmField
    val phoneNumber: String?,
    @JvmField
    val chargeAmount: String?,
    @JvmField
    val chargeType: ChargeType,
    @JvmField
    val cardNumber: String?,
    @JvmField
    val operator: SimCardOperator?
) : TorviToState {
    /**
     * Replaces the data-class default so the text begins with Success rather than the class name.
     */
    override fun toString(): String =
        "Success(phoneNumber=$phoneNumber, chargeAmount=$chargeAmount, chargeType=$chargeType, cardNumber=$cardNumber, operator=$operator)"
}
