/*
 * Response for reactivation that matches ZaltanoCardEnrollmentResponseApiEntity field for field,
 * except that the last field is reactivationAddress. All six fields are nullable and stay null
 * unless Gson fills them. equals checks each one, hashCode folds them with factor 31, and toString
 * prints them in declaration order.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoReactivationResponseApiEntity {
    @JsonField("timestamp")
    val timestamp : Long? = null
    @JsonField("clientRequestId")
    val clientRequestId : String? = null
    @JsonField("trackingNumber")
    val trackingNumber : String? = null
    @JsonField("transactionId")
    val transactionId : String? = null
    @JsonField("registrationDate")
    val registrationDate : String? = null
    /**
     * This key takes the place of registrationAddress in the enrollment response, while
     * registrationDate keeps its name here.
     */
    @JsonField("reactivationAddress")
    val reactivationAddress : String? = null

    /**
     * Equality needs all six fields to match. An instance with every field null equals any other
     * such instance, and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoReactivationResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (trackingNumber != other.trackingNumber) return false
        if (transactionId != other.transactionId) return false
        if (registrationDate != other.registrationDate) return false
        if (reactivationAddress != other.reactivationAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with timestamp 1 and the rest null, the hash is 31^5 = 28629151, because
        // each of the five later fields multiplies it by 31.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (registrationDate?.hashCode() ?: 0)
        result = 31 * result + (reactivationAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ZaltanoReactivationResponseApiEntity(")
            append("timestamp=").append(timestamp).append(", ")
            append("clientRequestId=").append(clientRequestId).append(", ")
            append("trackingNumber=").append(trackingNumber).append(", ")
            append("transactionId=").append(transactionId).append(", ")
            append("registrationDate=").append(registrationDate).append(", ")
            append("reactivationAddress=").append(reactivationAddress)
            append(")")
        }
    }

}
