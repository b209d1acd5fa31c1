package app.calnovex

import d5.b_2

/**
 * Request body; cardSerial is sent under the key "cardSerial".
 */
data class CalnoVexSerialInquiryRequestApiEntity(
    @b_2("cardSerial")
    val cardSerial: String? = null
)
