/*
 * Describes one navigation step from the digital cheque detail screen to the revoke-state detail
 * screen, carrying a revoking status response and a boolean flag. The Navigation component uses
 * actionId to pick the action and reads arguments to build the Bundle handed to the destination.
 * Equality, hash code and toString are all value-based over the two carried values, so two
 * instances with equal payloads compare equal.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity

public class ActionDetailDigitalChequeToRevokeStateDirections(
    public val statusResponse: RevokingStatusResponseEntity,
) : NavDirections {
    /**
     * The flag is fixed at false for every instance and is not a constructor parameter, so the
     * destination always receives false under this key.
     */
    public val isFromDetailStateDigitalChequeRevokeFragment: Boolean = false

    override public val actionId: Int =
            R.id.action_detailDigitalChequeFragment_to_detailStateDigitalChequeRevokeFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The payload type is checked at run time, and Parcelable wins over Serializable when
            // both apply. A type that is neither makes reading arguments throw instead of building
            // a Bundle.
            if (Parcelable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java))
                    {
                result.putParcelable("statusResponse", this.statusResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java))
                    {
                result.putSerializable("statusResponse", this.statusResponse as Serializable)
            } else {
                throw UnsupportedOperationException(RevokingStatusResponseEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isFromDetailStateDigitalChequeRevokeFragment",
                    this.isFromDetailStateDigitalChequeRevokeFragment)
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDetailDigitalChequeToRevokeStateDirections

        if (statusResponse != other.statusResponse) return false
        if (isFromDetailStateDigitalChequeRevokeFragment !=
                other.isFromDetailStateDigitalChequeRevokeFragment) return false

        return true
    }

    override public fun hashCode(): Int {
        var result = statusResponse.hashCode()
        // The classic 31-multiplier combine: each field's hash is folded in order, so swapping
        // field order would change the result.
        result = 31 * result + isFromDetailStateDigitalChequeRevokeFragment.hashCode()
        return result
    }

    override public fun toString(): String =
            "ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment(statusResponse=$statusResponse, isFromDetailStateDigitalChequeRevokeFragment=$isFromDetailStateDigitalChequeRevokeFragment)"
}
