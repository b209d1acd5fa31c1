/*
 * Nullable first and last name pair, mapped to JSON keys by Gson.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as b_2

data class DestinationNames(
    @field:b_2("firstName") val firstName: String? = null,
    @field:b_2("lastName") val lastName: String? = null
) {
}
