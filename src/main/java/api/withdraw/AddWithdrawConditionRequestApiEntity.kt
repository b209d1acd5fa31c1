/*
 * Gson request body holding one optional deposit number, sent as depositNumber.
 */
package api.withdraw

import com.google.gson.annotations.SerializedName as JsonField

data class
AddWithdrawConditionRequestApiEntity(
    @field:JsonField("depositNumber")
    private val depositNumber: String? = null
)
