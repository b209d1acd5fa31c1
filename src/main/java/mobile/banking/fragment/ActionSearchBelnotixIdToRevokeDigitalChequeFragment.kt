/*
 * Describes one navigation action together with the single search response it carries as its
 * argument. Reading arguments packs that response into a new Bundle under the key
 * "advancedSearchResponse". Equality and hashing depend only on that response, so two actions
 * holding equal responses count as the same action.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

class ActionSearchBelnotixIdToRevokeDigitalChequeFragment(
    val advancedSearchResponse: AdvancedDigitalChequeSearchNetworkResponse
) : NavDirections {
    /**
     * The receiving destination must read its argument under the same key that arguments writes.
     */
    override val actionId: Int = R.id.action_searchBelnotixId_to_revokeDigitalChequeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a class implementing both is stored as
            // Parcelable. The test is on the declared class, not the instance, so every call takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java)
            ) {
                result.putParcelable(
                    "advancedSearchResponse",
                    advancedSearchResponse as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java)
            ) {
                result.putSerializable(
                    "advancedSearchResponse",
                    advancedSearchResponse as Serializable
                )
            } else {
                // Reached only when the response class implements neither interface, and then
                // every read of arguments throws.
                throw UnsupportedOperationException(
                    AdvancedDigitalChequeSearchNetworkResponse::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSearchBelnotixIdToRevokeDigitalChequeFragment) {
            return false
        }

        val that = other as ActionSearchBelnotixIdToRevokeDigitalChequeFragment

        if (advancedSearchResponse != that.advancedSearchResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return advancedSearchResponse.hashCode()
    }

    override fun toString(): String {
        return "ActionSearchBelnotixIdToRevokeDigitalChequeFragment" +
                "(advancedSearchResponse=" + advancedSearchResponse + ")"
    }
}
