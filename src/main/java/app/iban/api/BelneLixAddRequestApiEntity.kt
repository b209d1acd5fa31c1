/*
 * Request body for adding an IBAN; Gson writes ibanNumber and ibanName under the shebaNumber and
 * shebaName keys.
 */
package app.iban.api

import com.google.gson.annotations.SerializedName as b_2

data class BelneLixAddRequestApiEntity(
    @b_2("shebaNumber")
    val ibanNumber: String? = null,

    @b_2("shebaName")
    val ibanName: String? = null
)
