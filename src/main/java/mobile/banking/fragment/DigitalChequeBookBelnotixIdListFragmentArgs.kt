/*
 * Holds the required, non-null depositNumber argument of the Belnotix id list screen. fromBundle
 * rebuilds it from a navigation Bundle and rejects a missing or null value. Equality and hashing
 * depend on depositNumber alone.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class DigitalChequeBookBelnotixIdListFragmentArgs(val depositNumber: String) : NavArgs {
    override fun hashCode(): Int {
        return depositNumber.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalChequeBookBelnotixIdListFragmentArgs) return false
        if (depositNumber != other.depositNumber) return false
        return true
    }

    override fun toString(): String {
        return "DigitalChequeBookBelnotixIdListFragmentArgs(depositNumber=$depositNumber)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalChequeBookBelnotixIdListFragmentArgs {
            // The class loader is set before any read, so values in the bundle are unparcelled
            // with this app's classes.
            bundle.classLoader = DigitalChequeBookBelnotixIdListFragmentArgs::class.java.classLoader
            val depositNumber: String?
            if (!bundle.containsKey("depositNumber")) {
                throw IllegalArgumentException("Required argument \"depositNumber\" is missing and does not have an android:defaultValue")
            }
            depositNumber = bundle.getString("depositNumber")
            if (depositNumber == null) {
                throw IllegalArgumentException(
                    "Argument \"depositNumber\" is marked as non-null " +
                            "but was passed a null value."
                )
            }
            return DigitalChequeBookBelnotixIdListFragmentArgs(depositNumber)
        }
    }
}
