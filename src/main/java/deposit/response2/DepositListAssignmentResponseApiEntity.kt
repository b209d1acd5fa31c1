/*
 * Gson-mapped deposit list response holding a timestamp, a client request id and nullable deposit
 * items; absent keys stay null.
 */
package deposit.response2

import com.google.gson.annotations.SerializedName as b_2

data class DepositListAssignmentResponseApiEntity(

    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("deposits")
    val deposits: List<RenlaDorListItemResponseApiEntity>? = null

)
