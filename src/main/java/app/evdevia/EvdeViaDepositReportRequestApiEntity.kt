/*
 * Carries the filters for a deposit report request, which Gson writes as JSON under the keys given
 * by the b_2 annotations. All five values are private constructor parameters that default to null,
 * so a caller sets only the filters it needs, and nothing outside the class can read them back.
 * equals, hashCode and toString cover all five in the same order.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName as b_2

class EvdeViaDepositReportRequestApiEntity(
    @b_2("status")
    private val status: Int? = null,
    @b_2("subSystem")
    private val subSystem: Int? = null,
    @b_2("action")
    private val action: Int? = null,
    @b_2("startDate")
    private val startDate: String? = null,
    @b_2("endDate")
    private val endDate: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvdeViaDepositReportRequestApiEntity) return false

        if (status != other.status) return false
        if (subSystem != other.subSystem) return false
        if (action != other.action) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (subSystem?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("EvdeViaDepositReportRequestApiEntity(")
        append("status=").append(status).append(", ")
        append("subSystem=").append(subSystem).append(", ")
        // action is printed under the label changeType, not under its JSON key.
        append("changeType=").append(action).append(", ")
        append("startDate=").append(startDate).append(", ")
        append("endDate=").append(endDate).append(")")
    }
}
