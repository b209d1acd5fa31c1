/*
 * Holds the one required Cheques value for the bounced-cheque detail screen and rebuilds it from a
 * navigation Bundle. fromBundle first sets the Bundle's class loader, then checks that the key
 * exists, that Cheques is a type a Bundle can hold, and that the stored value is not null, and
 * only then wraps the value. Equality, hash code and text form all come from that single value.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.Cheques

class DetailBouncedChequesFragmentArgs(
        val bouncedChequeModel: Cheques
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DetailBouncedChequesFragmentArgs) return false

        if (bouncedChequeModel != other.bouncedChequeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bouncedChequeModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailBouncedChequesFragmentArgs(bouncedChequeModel=$bouncedChequeModel)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailBouncedChequesFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable Cheques
            // stored in the Bundle can be rebuilt from this class's loader.
            bundle.classLoader = DetailBouncedChequesFragmentArgs::class.java.classLoader
            val __bouncedChequeModel : Cheques?
            if (bundle.containsKey("bouncedChequeModel")) {
                // Only a Parcelable or Serializable Cheques is accepted; otherwise
                // UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(Cheques::class.java)
                        || Serializable::class.java.isAssignableFrom(Cheques::class.java)) {
                    __bouncedChequeModel = bundle.get("bouncedChequeModel") as Cheques?
                } else {
                    throw UnsupportedOperationException(Cheques::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-nullable.
                if (__bouncedChequeModel == null) {
                    throw IllegalArgumentException("Argument \"bouncedChequeModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key throws instead of falling back.
                throw IllegalArgumentException("Required argument \"bouncedChequeModel\" is missing and does not have an android:defaultValue")
            }
            return DetailBouncedChequesFragmentArgs(__bouncedChequeModel)
        }
    }
}
