package api.withdraw

import json.JsonField

/**
 * The deposit number is sent under the JSON key depositNumber and defaults to null.
 */
data class
AddWithdrawConditionRequestApiEntity(
    @field:JsonField("depositNumber")
    private val depositNumber: String? = null
)
