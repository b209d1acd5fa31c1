/*
 * Request body pairing an optional numeric id with a dataName, serialized by Gson under the
 * annotated keys. Both properties are private, so they are set only through the constructor.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoEditSourceCardRequestApiEntity(
        @JsonField("id") private val id: Long? = null,
        @JsonField("dataName") private val dataName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoEditSourceCardRequestApiEntity) return false

        if (id != other.id) return false
        if (dataName != other.dataName) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, id 5 and a null dataName give 31 * 5 + 0 = 155, since a Long of 5 hashes to
        // 5.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (dataName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZaltanoEditSourceCardRequestApiEntity(id=$id, dataName=$dataName)"
    }
}
