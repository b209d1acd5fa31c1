/*
 * Reads the required podBillType argument for the GarmeTraConfirm destination from a navigation
 * Bundle, and fails fast when the argument is missing, null or of an unsupported kind.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.core.model.bill.PodBillType

data class GarmeTraConfirmFragmentArgs(val podBillType: PodBillType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarmeTraConfirmFragmentArgs {
            // Set first so that Parcelable values of this app's classes can be unmarshalled when
            // the key is read.
            bundle.classLoader = GarmeTraConfirmFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("podBillType")) {
                throw IllegalArgumentException("Required argument \"podBillType\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(PodBillType::class.java) && !Serializable::class.java.isAssignableFrom(
                    PodBillType::class.java
                )
            ) {
                throw UnsupportedOperationException(PodBillType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A value of another type stored under the key makes this cast throw
            // ClassCastException.
            val type = bundle["podBillType"] as PodBillType?
                ?: throw IllegalArgumentException("Argument \"podBillType\" is marked as non-null but was passed a null value.")

            return GarmeTraConfirmFragmentArgs(type)
        }
    }

}
