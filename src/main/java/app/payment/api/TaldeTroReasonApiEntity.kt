/*
 * Reason entry with a type and a description, read from JSON by Gson.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as b_2

data class TaldeTroReasonApiEntity(
    @field:b_2("type")
    val type: String? = null,
    @field:b_2("desc")
    val desc: String? = null
) {
    /**
     * Labels desc as description, e.g. "TaldeTroReasonApiEntity(type=A, description=B)".
     */
    override fun toString(): String {
        return "TaldeTroReasonApiEntity(type=$type, description=$desc)"
    }
}
