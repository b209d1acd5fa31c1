/*
 * Response to an IBAN add: a timestamp, a client request id, the record id and the sheba number,
 * with JSON key id read into mbsUniqueId.
 */
package app.iban.api

import com.google.gson.annotations.SerializedName as b_2

data class BelneLixAddResponseApiEntity(
    @b_2("timestamp") val timestamp: Long? = null,
    @b_2("clientRequestId") val clientRequestId: String? = null,

    @b_2("id")
    val mbsUniqueId: Long? = null,

    @b_2("shebaNumber")
    val ibanNumber: String? = null
)
