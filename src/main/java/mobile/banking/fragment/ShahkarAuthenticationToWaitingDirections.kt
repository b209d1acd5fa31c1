/*
 * A navigation action from the Shahkar authentication fragment to the waiting authentication
 * fragment. It carries state, status and message as Bundle arguments under exactly those keys.
 * Equality and hashing use the same three fields.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

class ShahkarAuthenticationToWaitingDirections(
    val state: String,
    val message: String?,
    val status: Boolean
) : NavDirections {


    override val actionId: Int get() {
        return R.id.shahkarAuthenticationFragment_to_waitingAuthenticationFragment
    }


    /**
     * A new Bundle is built on each read, and message may be stored as null.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("state", this.state)
        result.putBoolean("status", this.status)
        result.putString("message", this.message)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ShahkarAuthenticationToWaitingDirections) {
            return false
        } else if (this.state != other.state) {
            return false
        } else if (this.status != other.status) {
            return false
        } else if (this.message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.state.hashCode()
        result = 31 * result + this.status.hashCode()
        // Fields are combined in the order state, status, message with multiplier 31. A null
        // message adds 0, which matches equals treating two null messages as equal.
        return 31 * result + (message?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShahkarAuthenticationFragmentToWaitingAuthenticationFragment(state=${this.state}, status=${this.status}, message=${this.message})"
    }
}
