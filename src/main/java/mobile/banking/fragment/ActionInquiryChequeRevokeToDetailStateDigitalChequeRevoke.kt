/*
 * Navigation action that carries a revoke status response to the digital cheque revoke detail
 * screen. actionId selects the navigation graph action, and arguments packs the response, plus a
 * flag that is always true, into a new Bundle on every read.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity

data class ActionInquiryChequeRevokeToDetailStateDigitalChequeRevoke(
    val statusResponse: RevokingStatusResponseEntity,
) : NavDirections {
    override val actionId: Int = R.id.action_inquiryChequeRevokeFragment_to_DetailStateDigitalChequeRevokeFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch; a class that is neither Parcelable nor Serializable makes every
            // read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java)) {
                putParcelable("statusResponse", statusResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java)) {
                putSerializable("statusResponse", statusResponse as Serializable)
            } else {
                throw UnsupportedOperationException(RevokingStatusResponseEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isFromDetailStateDigitalChequeRevokeFragment", true)
        }

    override fun hashCode(): Int = statusResponse.hashCode() * 31 + true.hashCode()

    override fun toString(): String =
        "ActionInquiryChequeRevokeFragmentToDetailStateDigitalChequeRevokeFragment(statusResponse=" + statusResponse +
            ", isFromDetailStateDigitalChequeRevokeFragment=true)"
}
