/*
 * Holds the three navigation arguments of the waiting authentication screen and rebuilds them from
 * a Bundle; equality and hashing both cover all three fields.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class WaitingAuthenticationFragmentArgs(
    val state: String,
    val message: String?,
    val status: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingAuthenticationFragmentArgs) return false
        if (state != other.state) return false
        if (status != other.status) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // Combines state, status and message with the multiplier 31. A null message contributes 0,
        // consistent with equals, which compares the same three fields.
        result = result * 31 + status.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "WaitingAuthenticationFragmentArgs(state=$state, status=$status, message=$message)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitingAuthenticationFragmentArgs {
            // The class loader is set before any value is read, so the bundle's contents are
            // unparceled with this class's loader.
            bundle.classLoader = WaitingAuthenticationFragmentArgs::class.java.classLoader
            val state: String
            // Keys are checked in the order state, status, message, so a bundle missing several
            // reports only the first. None of them has a default, so each must be present.
            if (bundle.containsKey("state")) {
                // A state key holding null is rejected here, not just a missing one.
                state = bundle.getString("state") ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                val status: Boolean
                if (bundle.containsKey("status")) {
                    status = bundle.getBoolean("status")
                    val message: String?
                    message = if (bundle.containsKey("message")) {
                        bundle.getString("message")
                    } else {
                        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
                    }
                    return WaitingAuthenticationFragmentArgs(state, message, status)
                } else {
                    throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
