/*
 * Holds the navigation argument for RegisterPromissoryResultStatusFragment and rebuilds it from a
 * Bundle. The "response" key must be present, but its value may be null.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel

data class RegisterPromissoryResultStatusFragmentArgs (
        @JvmField val response: PromissoryFinalizeResponseModel?
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterPromissoryResultStatusFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the
            // PromissoryFinalizeResponseModel instance it holds.
            bundle.setClassLoader(RegisterPromissoryResultStatusFragmentArgs::class.java.classLoader)
            // The key must exist even if it maps to null. A missing key throws instead of
            // defaulting.
            return if (bundle.containsKey("response")) {
                val response: PromissoryFinalizeResponseModel?
                if (Parcelable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java) || Serializable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java)) {
                    // A stored null passes through here, giving args whose response is null.
                    response = bundle["response"] as PromissoryFinalizeResponseModel?
                } else {
                    // This branch is reached only if the model type is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(PromissoryFinalizeResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                RegisterPromissoryResultStatusFragmentArgs(response)
            } else {
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
