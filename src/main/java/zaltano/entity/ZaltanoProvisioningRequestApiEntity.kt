/*
 * Request body carrying a keyId and a transactionId, both optional, private and serialized by Gson
 * under the same names. equals, hashCode and toString each use the pair in that order.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoProvisioningRequestApiEntity(
        @JsonField("keyId") private val keyId: String? = null,
        @JsonField("transactionId") private val transactionId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoProvisioningRequestApiEntity) return false

        if (keyId != other.keyId) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Only keyId is multiplied by 31, so swapping the two strings usually changes the hash.
        // Two all-null requests hash to 0.
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ZaltanoProvisioningRequestApiEntity(")
            append("keyId=").append(keyId).append(", ")
            append("transactionId=").append(transactionId)
            append(")")
        }
    }
}
