/*
 * Holds the one required navigation argument of the revoke detail screen, a digital cheque search
 * response, and rebuilds it from a Bundle. fromBundle fails fast instead of returning a partial
 * object. A missing key or a null value throws IllegalArgumentException, and a type that is
 * neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

data class DetailRevokeDigitalChequeFragmentArgs(
    val searchResponse: AdvancedDigitalChequeSearchNetworkResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailRevokeDigitalChequeFragmentArgs {
            // Set before any read so that a parcelled value of an app class is unmarshalled with
            // the app's class loader.
            bundle.classLoader =
                DetailRevokeDigitalChequeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("searchResponse")) {
                throw IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                    AdvancedDigitalChequeSearchNetworkResponse::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    AdvancedDigitalChequeSearchNetworkResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of another type fails this cast with ClassCastException, so only a
            // null value reaches the elvis and its IllegalArgumentException.
            val searchResponse =
                bundle["searchResponse"] as AdvancedDigitalChequeSearchNetworkResponse?
                    ?: throw IllegalArgumentException("Argument \"searchResponse\" is marked as non-null but was passed a null value.")
            return DetailRevokeDigitalChequeFragmentArgs(searchResponse)
        }
    }
}
