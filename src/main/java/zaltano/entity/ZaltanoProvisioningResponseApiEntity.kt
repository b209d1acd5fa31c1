/*
 * Response holding transactionId, keyData, keySpec and status, all nullable and left as null
 * unless Gson fills them from the annotated JSON keys. Comparison, hashing and toString cover the
 * four fields in declaration order.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoProvisioningResponseApiEntity {

    @JsonField("transactionId")
    val transactionId : String? = null
    @JsonField("keyData")
    val keyData : String? = null
    @JsonField("keySpec")
    val keySpec : Int? = null
    @JsonField("status")
    val status : Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoProvisioningResponseApiEntity) return false

        if (transactionId != other.transactionId) return false
        if (keyData != other.keyData) return false
        if (keySpec != other.keySpec) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // If only status is set, to 1, the hash is 1. If only keySpec is set, to 1, the hash is
        // 31, because keySpec goes through one more fold.
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (keyData?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ZaltanoProvisioningResponseApiEntity(")
            append("transactionId=").append(transactionId).append(", ")
            // keyData is printed as received, so logging this object writes that key data out in
            // full.
            append("keyData=").append(keyData).append(", ")
            append("keySpec=").append(keySpec).append(", ")
            append("status=").append(status)
            append(")")
        }
    }
}
