/*
 * Request body holding one optional appUrlPattern, written by Gson under the same key; equality
 * and hashing depend only on that value.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoCardEnrollmentRequestApiEntity(
        @JsonField("appUrlPattern") private val appUrlPattern: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoCardEnrollmentRequestApiEntity) return false

        if (appUrlPattern != other.appUrlPattern) return false

        return true
    }

    override fun hashCode(): Int {
        // A null pattern hashes to 0, so two requests built with no argument are equal and share a
        // hash.
        return appUrlPattern?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ZaltanoCardEnrollmentRequestApiEntity(appUrlPattern=$appUrlPattern)"
    }
}
