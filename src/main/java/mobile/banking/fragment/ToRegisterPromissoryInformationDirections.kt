/*
 * Carries a promissory request as navigation arguments for the action
 * to_registerPromissoryInformationFragment. The arguments getter builds a new Bundle on each read.
 * Equality, hashing and toString depend only on the request.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.PromissoryRequestInputEntity

class ToRegisterPromissoryInformationDirections(
    public val promissoryRequest: PromissoryRequestInputEntity,
) : NavDirections {
    override val actionId: Int = R.id.to_registerPromissoryInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable. In either case the key is promissoryRequest, and the receiving side
            // must read that same key.
            if (Parcelable::class.java.isAssignableFrom(PromissoryRequestInputEntity::class.java)) {
                result.putParcelable("promissoryRequest", this.promissoryRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromissoryRequestInputEntity::class.java)) {
                result.putSerializable("promissoryRequest", this.promissoryRequest as Serializable)
            } else {
                // Thrown when the arguments are read, not when the object is built, if the type is
                // neither kind.
                throw UnsupportedOperationException(PromissoryRequestInputEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToRegisterPromissoryInformationDirections) return false
        if (this.promissoryRequest != other.promissoryRequest) return false
        return true
    }

    override fun hashCode(): Int {
        var result = promissoryRequest.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToRegisterPromissoryInformationFragment(promissoryRequest=" +
                "$promissoryRequest)"
    }
}
