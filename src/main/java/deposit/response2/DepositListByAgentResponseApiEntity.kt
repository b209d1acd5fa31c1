/*
 * Gson target with the same shape as the assignment response; every property is nullable and
 * defaults to null.
 */
package deposit.response2

import com.google.gson.annotations.SerializedName as b_2

data class DepositListByAgentResponseApiEntity(

    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("deposits")
    val deposits: List<RenlaDorListItemResponseApiEntity>? = null

)
