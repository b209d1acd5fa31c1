/*
 * Holds the one required DigitalChequeSatchelModel for the satchel details screen and rebuilds it
 * from a navigation Bundle under the key "model". fromBundle sets the class loader, then checks
 * presence, type support and non-null value in that order, and throws on the first failed check.
 * Equality, hashing and text form all come from the wrapped model alone.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel

class DigitalChequeSatchelDetailsFragmentArgs(val model : DigitalChequeSatchelModel)
    : NavArgs
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DigitalChequeSatchelDetailsFragmentArgs) return false

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes only from the model, which matches equals comparing only the model.
        var result = model.hashCode()
        return result
    }

    override fun toString(): String {
        return "DigitalChequeSatchelDetailsFragmentArgs(model=$model)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalChequeSatchelDetailsFragmentArgs {
            // The class loader must be set before the read, or a custom Parcelable or Serializable
            // model could not be rebuilt from the Bundle.
            bundle.classLoader = DigitalChequeSatchelDetailsFragmentArgs::class.java.classLoader
            val __model : DigitalChequeSatchelModel?
            if (bundle.containsKey("model")) {
                // This checks the declared type, not the stored value. A model type that is
                // neither Parcelable nor Serializable fails here, before any cast.
                if (Parcelable::class.java.isAssignableFrom(DigitalChequeSatchelModel::class.java)
                        || Serializable::class.java.isAssignableFrom(DigitalChequeSatchelModel::class.java)) {
                    __model = bundle.get("model") as DigitalChequeSatchelModel?
                } else {
                    throw UnsupportedOperationException(DigitalChequeSatchelModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the model parameter is
                // non-nullable.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without "model" cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return DigitalChequeSatchelDetailsFragmentArgs(__model)
        }
    }
}
