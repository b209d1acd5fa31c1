/*
 * Builds a body that names an item by serialNumber and requestVersion and gives it a new status,
 * with all three constructor parameters defaulting to null. Two comment fields are declared in the
 * class body with no way to set them, so an instance built in code carries null in both. They
 * still take part in equals, hashCode and toString.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanRequestChangeStatusRequest(
    @field:JsonField("serialNumber") private val serialNumber: String? = null,
    @field:JsonField("requestVersion") private val requestVersion: String? = null,
    @field:JsonField("status") private val status: String? = null
) {
    /**
     * This field is a val initialized to null and takes no constructor argument, so it is null on
     * every instance built in code.
     */
    @field:JsonField("commentForCustomer") private val commentForCustomer: String? = null

    @field:JsonField("comment") private val comment: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRequestChangeStatusRequest) return false

        if (serialNumber != other.serialNumber) return false
        if (requestVersion != other.requestVersion) return false
        if (status != other.status) return false
        if (commentForCustomer != other.commentForCustomer) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Folds the five fields in equals order with each null counted as 0. For an instance built by
     * the constructor, both comment fields add 0, so the result is the hash of the first three
     * fields times 961.
     */
    override fun hashCode(): Int {
        var result = serialNumber?.hashCode() ?: 0
        result = 31 * result + (requestVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (commentForCustomer?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The prefix ends in ApiEntity, not in the class name.
        val sb = StringBuilder("LoanRequestChangeStatusRequestApiEntity(")
        sb.append("serialNumber=").append(serialNumber).append(", ")
        sb.append("requestVersion=").append(requestVersion).append(", ")
        sb.append("status=").append(status).append(", ")
        sb.append("commentForCustomer=").append(commentForCustomer).append(", ")
        sb.append("comment=").append(comment)
        sb.append(")")
        return sb.toString()
    }
}
