/*
 * Navigation directions that carry one response entity to the mobile-number verification
 * destination, storing it in a Bundle under the key "shahkarWithOTPMobileNumberResponse". The
 * arguments getter builds a fresh Bundle on every read and picks Parcelable or Serializable
 * storage from the entity's class. Equality, hash and text form depend only on the carried entity.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import java.io.Serializable

class ChangeMobileNumberToVerifyDirections(val shahkarWithOTPMobileNumberResponse: ShahkarWithOTPMobileNumberResponseEntity) :
    NavDirections {
    override val actionId: Int = R.id.changeMobileNumberToVerifyMobileNumberFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so every read takes the same
            // branch; Parcelable wins if the class implements both.
            if (Parcelable::class.java.isAssignableFrom(ShahkarWithOTPMobileNumberResponseEntity::class.java)
            ) {
                result.putParcelable(
                    "shahkarWithOTPMobileNumberResponse", this.shahkarWithOTPMobileNumberResponse as Parcelable
                )
            } else {
                val isSerializable =
                    Serializable::class.java.isAssignableFrom(ShahkarWithOTPMobileNumberResponseEntity::class.java)
                if (!isSerializable) {
                    // Reached only when the class implements neither interface; the exception is
                    // thrown on each read of arguments, not at construction.
                    throw UnsupportedOperationException(
                        "${ShahkarWithOTPMobileNumberResponseEntity::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast cannot fail here because the class check above already passed.
                result.putSerializable(
                    "shahkarWithOTPMobileNumberResponse", this.shahkarWithOTPMobileNumberResponse as Serializable
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Runtime classes are compared, so an instance of a subclass never equals this one even
        // when it carries the same entity.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ChangeMobileNumberToVerifyDirections

        if (shahkarWithOTPMobileNumberResponse != other.shahkarWithOTPMobileNumberResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return shahkarWithOTPMobileNumberResponse.hashCode()
    }

    override fun toString(): String {
        // The printed name is the destination fragment's, not this class's.
        return "ChangeMobileNumberToVerifyMobileNumberFragment" +
            "(shahkarWithOTPMobileNumberResponse=$shahkarWithOTPMobileNumberResponse)"
    }
}
