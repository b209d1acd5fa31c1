/*
 * Reports a failed check of charge-purchase inputs as a StateEvent. It keeps the entered values
 * alongside a fixed message and detail.
 */
package torvito

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import loan.event.StateEvent

/**
 * رویداد اعتبارسنجی استعلام خرید شارژ
 */
data class TorviToValidationEvent(
    val phoneNumber: String?,
    val simOperator: SimCardOperator?,
    val chargeAmount: String?,
    val chargeType: ChargeType,
    val cardNumber: String?
) : StateEvent {
    /**
     * The same message is returned for every instance, whatever the fields hold.
     */
    override fun getMessage(): String =
        "خطا در بررسی اطلاعات خرید شارژ"

    /**
     * The detail names ValidationStateEvent under TorviToInquiryStateEvent, not this class.
     */
    override fun getDetail(): String =
        "TorviToInquiryStateEvent:ValidationStateEvent"

    /**
     * Always true: a failed check may be retried.
     */
    override fun isRecoverable(): Boolean = true

    /**
     * Uses the ValidationStateEvent label, matching the detail string.
     */
    override fun toString(): String =
        "ValidationStateEvent(phoneNumber=$phoneNumber, simOperator=$simOperator, chargeAmount=$chargeAmount, chargeType=$chargeType, cardNumber=$cardNumber)"
}
