/*
 * Navigation directions from the revoke digital cheque screen to the digital cheque detail screen,
 * carrying one advanced search response under the key searchResponse. The arguments Bundle is
 * rebuilt on every read, choosing putParcelable or putSerializable from the response type. Equals,
 * hashCode and toString use only that response.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

public class ActionRevokeToDetailDigitalCheque(
    public val searchResponse: AdvancedDigitalChequeSearchNetworkResponse,
) : NavDirections {
    override public val actionId: Int = R.id.action_revokeDigitalChequeFragment_to_detailDigitalChequeFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test is on the declared class, not on the runtime object, so every instance
            // of these directions takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java))
                    {
                result.putParcelable("searchResponse", this.searchResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java))
                    {
                result.putSerializable("searchResponse", this.searchResponse as Serializable)
            } else {
                throw UnsupportedOperationException(AdvancedDigitalChequeSearchNetworkResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionRevokeToDetailDigitalCheque

        if (searchResponse != other.searchResponse) return false

        return true
    }

    override public fun hashCode(): Int {
        // With a single field, the hash is just the response's own hash and no 31 multiplier is
        // applied.
        var result = searchResponse.hashCode()
        return result
    }

    override public fun toString(): String =
            "ActionRevokeDigitalChequeFragmentToDetailDigitalChequeFragment(searchResponse=$searchResponse)"
}
