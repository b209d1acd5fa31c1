/*
 * Response to card enrollment with six nullable fields that start as null and get values only when
 * Gson fills them from the annotated JSON keys. equals compares every field, hashCode folds them
 * in declaration order, and toString lists them in that same order.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoCardEnrollmentResponseApiEntity {
    @JsonField("timestamp")
    val timestamp : Long? = null
    @JsonField("clientRequestId")
    val clientRequestId : String? = null
    @JsonField("trackingNumber")
    val trackingNumber : String?  = null
    @JsonField("transactionId")
    val transactionId : String?  = null
    @JsonField("registrationDate")
    val registrationDate : String?  = null
    @JsonField("registrationAddress")
    val registrationAddress : String?  = null

    /**
     * Two responses are equal only when all six fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoCardEnrollmentResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (trackingNumber != other.trackingNumber) return false
        if (transactionId != other.transactionId) return false
        if (registrationDate != other.registrationDate) return false
        if (registrationAddress != other.registrationAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in order as result = 31 * result + hash, with null counting as 0. For
        // example, if only clientRequestId is set and its hash is 7, the running values are 0, 7,
        // 217, 6727, 208537 and finally 6464647, which is 7 * 31^4. Int arithmetic wraps silently
        // when larger hashes overflow.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (registrationDate?.hashCode() ?: 0)
        result = 31 * result + (registrationAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ZaltanoCardEnrollmentResponseApiEntity(")
            append("timestamp=").append(timestamp).append(", ")
            append("clientRequestId=").append(clientRequestId).append(", ")
            append("trackingNumber=").append(trackingNumber).append(", ")
            append("transactionId=").append(transactionId).append(", ")
            append("registrationDate=").append(registrationDate).append(", ")
            append("registrationAddress=").append(registrationAddress)
            append(")")
        }
    }
}
