/*
 * Navigation action to the waiting-authentication destination, carrying a state string, an
 * optional message and a status flag. arguments builds a new Bundle on every read, under the keys
 * state, status and message. Equality, hashing and toString all cover those three values, so two
 * actions built from the same values compare equal.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

class VideoToWaitingAuthenticationFragmentDirections(
    public val state: String,
    public val message: String?,
    public val status: Boolean,
) : NavDirections
{
    override public val actionId: Int = R.id.video_to_waitingAuthenticationFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("state", this.state)
            result.putBoolean("status", this.status)
            result.putString("message", this.message)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as VideoToWaitingAuthenticationFragmentDirections

        if (this.state != other.state) return false
        if (this.status != other.status) return false
        if (this.message != other.message) return false

        return true
    }

    // Hash combines state, status and message in that order with multiplier 31. A null message
    // adds 0, which keeps it consistent with equals, where two null messages compare equal.
    override fun hashCode(): Int {
        var result = this.state.hashCode()
        result = 31 * result + (this.status.hashCode())
        result = 31 * result + (this.message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "VideoToWaitingAuthenticationFragment(state=${this.state}, status=${this.status}, message=${this.message})"
}
