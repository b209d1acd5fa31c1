/*
 * Wraps a single uniqueId string, which Gson writes and reads under the key "uniqueId" and which
 * is marked to be kept during shrinking; equality, hash code and text form all depend on that one
 * value.
 */
package mobile.banking.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

class CancelRequestDepositCloseEntity(
    @field:JsonField("uniqueId") @field:Keep
    private var uniqueId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CancelRequestDepositCloseEntity)
            return false

        if (uniqueId != other.uniqueId)
            return false

        return true
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    override fun toString(): String {
        return "CancelRequestDepositCloseEntity(uniqueId=$uniqueId)"
    }
}
