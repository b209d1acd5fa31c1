/*
 * Gson request body carrying an optional card serial under "cardSerial".
 */
package app.calnovex

import com.google.gson.annotations.SerializedName as b_2

data class CalnoVexSerialInquiryRequestApiEntity(
    @b_2("cardSerial")
    val cardSerial: String? = null
)
