package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * A message with its display kind and dialog type; all three take part in equality.
 */
data class Response2(@JvmField val message : CharSequence? ,
                     @JvmField
                     val uiComponentType : ResultKind ,
                     @JvmField
                     val messageType : DepositInquiryDialogInfo) {

    /** The server's response code of this message, where one came with it (null otherwise; not part of equality). */
    @JvmField
    var code: String? = null

    override fun toString(): String =
        "Response(message=$message, uiComponentType=$uiComponentType, messageType=$messageType)"
}
