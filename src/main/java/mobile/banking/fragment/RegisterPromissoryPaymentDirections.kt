/*
 * Navigation directions from the promissory payment registration screen to its result status
 * screen, carrying the finalize response under the key "response". A new bundle is built each time
 * arguments is read. Equality and hash depend only on response, so two directions with equal
 * responses are treated as the same.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel

class RegisterPromissoryPaymentDirections(val response: PromissoryFinalizeResponseModel?) :
    NavDirections {

    override val actionId: Int get() =
        R.id.action_registerPromissoryPaymentFragment_to_registerPromissoryResultStatusFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored with
        // putParcelable. A null response is stored as a null entry under the same key.
        if (Parcelable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java)) {
            bundle.putParcelable("response", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java)) {
            bundle.putSerializable("response", this.response as Serializable?)
        } else {
            // The check is made on the class, not the instance, so this fails the same way for
            // every response, including null.
            throw UnsupportedOperationException(
                "${PromissoryFinalizeResponseModel::class.java.name} " +
                        "must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterPromissoryPaymentDirections) return false
        return response == other.response
    }

    override fun hashCode(): Int = response?.hashCode() ?: 0

    override fun toString(): String =
        "ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment(response=$response)"
}
