/*
 * Holds the one required navigation argument for RevokeDigitalChequeFragment and rebuilds it from
 * a Bundle. The "advancedSearchResponse" key must be present and its value must be non-null, so
 * either case throws IllegalArgumentException.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

data class RevokeDigitalChequeFragmentArgs (
        @JvmField val advancedSearchResponse: AdvancedDigitalChequeSearchNetworkResponse
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevokeDigitalChequeFragmentArgs {
            // The fragment args' class loader is set so the bundle can unmarshal the search
            // response type.
            bundle.setClassLoader(RevokeDigitalChequeFragmentArgs::class.java.classLoader)
            // Presence of the key is checked before its value, so a missing key and a stored null
            // fail with different messages.
            return if (bundle.containsKey("advancedSearchResponse")) {
                val advancedSearchResponse: AdvancedDigitalChequeSearchNetworkResponse?
                if (Parcelable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java) || Serializable::class.java.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse::class.java)) {
                    // The cast is to the nullable type so that a stored null reaches the explicit
                    // check below instead of failing inside the cast.
                    advancedSearchResponse = bundle["advancedSearchResponse"] as AdvancedDigitalChequeSearchNetworkResponse?
                    if (advancedSearchResponse == null) {
                        // This is unlike the response argument of
                        // RegisterPromissoryResultStatusFragmentArgs, where null is accepted.
                        throw IllegalArgumentException("Argument \"advancedSearchResponse\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AdvancedDigitalChequeSearchNetworkResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Smart-casting after the null check lets the nullable local be passed to the
                // non-null constructor parameter.
                RevokeDigitalChequeFragmentArgs(advancedSearchResponse)
            } else {
                throw IllegalArgumentException("Required argument \"advancedSearchResponse\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
