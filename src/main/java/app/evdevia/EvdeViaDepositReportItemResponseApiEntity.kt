/*
 * Holds one entry of a deposit report as Gson reads it from JSON. Each property carries a
 * SerializedName annotation, imported as b_2, that names its JSON key. Every property is nullable
 * with a null default, so any key missing from the payload stays null. The class has no
 * constructor parameters and only read-only properties, so its values come from deserialization,
 * not from calling code. Equality, hashing and the log text are written by hand and each covers
 * all 25 properties, private ones included, so a new property must be added to all three to keep
 * them consistent.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName as b_2

class EvdeViaDepositReportItemResponseApiEntity {
    @b_2("deposit")
    val deposit: String? = null

    @b_2("card")
    val card: String? = null

    /**
     * Each numeric code here, and likewise subsystem and mainState, is stored apart from its
     * description field, and nothing checks that a code and its description agree.
     */
    @b_2("action")
    val action: Int? = null

    @b_2("actionDescription")
    val actionDescription: String? = null

    @b_2("uniqueId")
    val uniqueId: String? = null

    /**
     * Both times stay as the raw strings from the payload and nothing parses them, so equality is
     * by exact text: the same moment written two ways compares as unequal.
     */
    @b_2("requestTime")
    val requestTime: String? = null

    @b_2("stateTime")
    val stateTime: String? = null

    /**
     * Private properties like this one can't be read outside the class, yet they still take part
     * in equals and hashCode, so two items that differ only in, say, comment are not equal.
     */
    @b_2("requestUserAccessId")
    private val requestUserAccessId: Int? = null

    @b_2("comment")
    private val comment: String? = null

    @b_2("agentBranchCode")
    val agentBranchCode: String? = null

    @b_2("serialNumber")
    private val serialNumber: String? = null

    @b_2("deliverToCustomerAddress")
    private val deliverToCustomerAddress: String? = null

    @b_2("customerPhoneNumber")
    private val customerPhoneNumber: String? = null

    @b_2("hasRepresentative")
    private val hasRepresentative: Boolean? = null

    @b_2("representativeFirstName")
    private val representativeFirstName: String? = null

    @b_2("representativeLastName")
    private val representativeLastName: String? = null

    @b_2("representativeNationalCode")
    private val representativeNationalCode: String? = null

    @b_2("representativePhoneNumber")
    private val representativePhoneNumber: String? = null

    @b_2("isSatchelRequest")
    private val isSatchelRequest: Boolean? = null

    @b_2("subsystem")
    val subsystem: Int? = null

    @b_2("subsystemDescription")
    val subsystemDescription: String? = null

    @b_2("authenticationMethod")
    private val authenticationMethod: Int? = null

    @b_2("userName")
    private val userName: String? = null

    @b_2("mainState")
    val mainState: Int? = null

    @b_2("mainStateDescription")
    val mainStateDescription: String? = null

    /**
     * Compares every property in turn with Kotlin's ==, which treats two nulls as equal, and
     * returns false at the first difference. The is-check also rejects null and any other type,
     * and since Kotlin classes are final by default, no subclass can make the comparison
     * one-sided.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvdeViaDepositReportItemResponseApiEntity) return false

        if (deposit != other.deposit) return false
        if (card != other.card) return false
        if (action != other.action) return false
        if (actionDescription != other.actionDescription) return false
        if (uniqueId != other.uniqueId) return false
        if (requestTime != other.requestTime) return false
        if (stateTime != other.stateTime) return false
        if (requestUserAccessId != other.requestUserAccessId) return false
        if (comment != other.comment) return false
        if (agentBranchCode != other.agentBranchCode) return false
        if (serialNumber != other.serialNumber) return false
        if (deliverToCustomerAddress != other.deliverToCustomerAddress) return false
        if (customerPhoneNumber != other.customerPhoneNumber) return false
        if (hasRepresentative != other.hasRepresentative) return false
        if (representativeFirstName != other.representativeFirstName) return false
        if (representativeLastName != other.representativeLastName) return false
        if (representativeNationalCode != other.representativeNationalCode) return false
        if (representativePhoneNumber != other.representativePhoneNumber) return false
        if (isSatchelRequest != other.isSatchelRequest) return false
        if (subsystem != other.subsystem) return false
        if (subsystemDescription != other.subsystemDescription) return false
        if (authenticationMethod != other.authenticationMethod) return false
        if (userName != other.userName) return false
        if (mainState != other.mainState) return false
        if (mainStateDescription != other.mainStateDescription) return false

        return true
    }

    /**
     * Builds the hash over the same fields as equals, so equal items always hash equally, and a
     * null field adds 0. For example, if only deposit is set, the result is deposit.hashCode()
     * multiplied by 31 twenty-four times, wrapping on Int overflow, and an item with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deposit?.hashCode() ?: 0
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (actionDescription?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (requestTime?.hashCode() ?: 0)
        result = 31 * result + (stateTime?.hashCode() ?: 0)
        result = 31 * result + (requestUserAccessId?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (agentBranchCode?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (deliverToCustomerAddress?.hashCode() ?: 0)
        result = 31 * result + (customerPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (hasRepresentative?.hashCode() ?: 0)
        result = 31 * result + (representativeFirstName?.hashCode() ?: 0)
        result = 31 * result + (representativeLastName?.hashCode() ?: 0)
        result = 31 * result + (representativeNationalCode?.hashCode() ?: 0)
        result = 31 * result + (representativePhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (isSatchelRequest?.hashCode() ?: 0)
        result = 31 * result + (subsystem?.hashCode() ?: 0)
        result = 31 * result + (subsystemDescription?.hashCode() ?: 0)
        result = 31 * result + (authenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (mainState?.hashCode() ?: 0)
        result = 31 * result + (mainStateDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes all properties on one line, and a null value shows as the text null.
     */
    override fun toString(): String = buildString {
        append("EvdeViaDepositReportItemResponseApiEntity(")
        append("deposit=").append(deposit).append(", ")
        append("card=").append(card).append(", ")
        // The labels for action and actionDescription are changeType and changeTypeDescription,
        // not the property or JSON names, so logs must be searched by these labels.
        append("changeType=").append(action).append(", ")
        append("changeTypeDescription=").append(actionDescription).append(", ")
        append("uniqueId=").append(uniqueId).append(", ")
        append("requestTime=").append(requestTime).append(", ")
        append("stateTime=").append(stateTime).append(", ")
        append("requestUserAccessId=").append(requestUserAccessId).append(", ")
        append("comment=").append(comment).append(", ")
        append("agentBranchCode=").append(agentBranchCode).append(", ")
        append("serialNumber=").append(serialNumber).append(", ")
        append("deliverToCustomerAddress=").append(deliverToCustomerAddress).append(", ")
        append("customerPhoneNumber=").append(customerPhoneNumber).append(", ")
        append("hasRepresentative=").append(hasRepresentative).append(", ")
        append("representativeFirstName=").append(representativeFirstName).append(", ")
        append("representativeLastName=").append(representativeLastName).append(", ")
        append("representativeNationalCode=").append(representativeNationalCode).append(", ")
        append("representativePhoneNumber=").append(representativePhoneNumber).append(", ")
        append("isSatchelRequest=").append(isSatchelRequest).append(", ")
        append("subsystem=").append(subsystem).append(", ")
        append("subsystemDescription=").append(subsystemDescription).append(", ")
        append("authenticationMethod=").append(authenticationMethod).append(", ")
        append("userName=").append(userName).append(", ")
        // Likewise, mainState and mainStateDescription print as status and statusDescription, and
        // the last entry closes the parenthesis instead of adding a separator.
        append("status=").append(mainState).append(", ")
        append("statusDescription=").append(mainStateDescription).append(")")
    }
}
