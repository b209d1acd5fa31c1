/*
 * Holds the two navigation arguments of the digital cheque revoke status detail screen and
 * restores them from a Bundle. fromBundle sets the class loader, then checks statusResponse for
 * presence, for a Parcelable or Serializable type and for non-null. After that it checks that the
 * boolean flag key exists. Any failure throws, and the data class is built only when both
 * arguments pass.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity

data class DetailStateDigitalChequeRevokeFragmentArgs(
    val statusResponse: RevokingStatusResponseEntity,
    val isFromDetailStateDigitalChequeRevokeFragment: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): DetailStateDigitalChequeRevokeFragmentArgs {
            // This must come before the bundle is read so the stored response entity's class can
            // be resolved.
            bundle.classLoader =
                DetailStateDigitalChequeRevokeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("statusResponse")) {
                throw IllegalArgumentException(
                    "Required argument \"statusResponse\" is missing and does not have an android:defaultValue",
                )
            }
            // The checks run in order, so a bundle missing both keys fails on statusResponse
            // first.
            val statusResponse = when {
                Parcelable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(RevokingStatusResponseEntity::class.java) ->
                    bundle.get("statusResponse") as RevokingStatusResponseEntity?

                else -> throw UnsupportedOperationException(
                    RevokingStatusResponseEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            if (statusResponse == null) {
                throw IllegalArgumentException(
                    "Argument \"statusResponse\" is marked as non-null but was passed a null value.",
                )
            }
            // The key is checked explicitly because getBoolean returns false for a missing key,
            // which could not be told apart from a stored false.
            if (!bundle.containsKey("isFromDetailStateDigitalChequeRevokeFragment")) {
                throw IllegalArgumentException(
                    "Required argument \"isFromDetailStateDigitalChequeRevokeFragment\" is missing and does not have an android:defaultValue",
                )
            }
            return DetailStateDigitalChequeRevokeFragmentArgs(
                statusResponse,
                bundle.getBoolean(
                    "isFromDetailStateDigitalChequeRevokeFragment",
                ),
            )
        }
    }
}
