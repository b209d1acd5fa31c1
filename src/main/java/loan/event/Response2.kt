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

    companion object {
        /**
         * The copy the error handlers build: bit 0 of [defaults] keeps this message's text, bit 1 [defaults] keeps this message's component type, bit 2 its
         * dialog type, as the data-class copy's default arguments do.
         */
        @JvmStatic
        fun copy(response: Response2, message: CharSequence?, uiComponentType: ResultKind?, defaults: Int): Response2 =
            Response2(
                if (defaults and 1 != 0) response.message else message,
                if (defaults and 2 != 0 || uiComponentType == null) response.uiComponentType else uiComponentType,
                response.messageType
            )
    }

    /** The server's response code of this message, where one came with it (null otherwise; not part of equality). */
    @JvmField
    var code: String? = null

    override fun toString(): String =
        "Response(message=$message, uiComponentType=$uiComponentType, messageType=$messageType)"
}
