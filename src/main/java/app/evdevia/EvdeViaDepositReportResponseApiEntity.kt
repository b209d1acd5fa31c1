/*
 * Wraps a deposit report reply as Gson reads it: a private timestamp and client request id, plus
 * the public list of report items. Each field is null when its key is absent, so a missing
 * requests key gives null rather than an empty list.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName as b_2

class EvdeViaDepositReportResponseApiEntity {
    @b_2("timestamp")
    private val timestamp: Long? = null

    @b_2("clientRequestId")
    private val clientRequestId: String? = null

    @b_2("requests")
    val requests: List<EvdeViaDepositReportItemResponseApiEntity>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvdeViaDepositReportResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        // List equality compares items pairwise in order using the item class's own equals, so the
        // same items in a different order make two replies unequal.
        if (requests != other.requests) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (requests?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("EvdeViaDepositReportResponseApiEntity(")
        append("timestamp=").append(timestamp).append(", ")
        append("clientRequestId=").append(clientRequestId).append(", ")
        append("items=").append(requests).append(")")
    }
}
