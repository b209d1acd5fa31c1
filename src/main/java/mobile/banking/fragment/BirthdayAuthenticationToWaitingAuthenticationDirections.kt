/*
 * Carries the values passed along the
 * birthdayAuthenticationFragment_to_waitingAuthenticationFragment navigation action. It exposes
 * that action id and packs state, status and message into a Bundle for the navigation library to
 * read.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

class BirthdayAuthenticationToWaitingAuthenticationDirections(
    public val state: String,
    public val message: String?,
    public val status: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.birthdayAuthenticationFragment_to_waitingAuthenticationFragment

    /**
     * A new Bundle is built on every read, under the keys state, status and message. The receiving
     * screen must read the same keys, and a null message is stored as null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("state", this.state)
            result.putBoolean("status", this.status)
            result.putString("message", this.message)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthdayAuthenticationToWaitingAuthenticationDirections) return false
        if (this.state != other.state) return false
        if (this.status != other.status) return false
        if (this.message != other.message) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "BirthdayAuthenticationFragmentToWaitingAuthenticationFragment(" + "state=" + state + ", " +
                "status=" + status + ", " + "message=" + message + ")"
}
