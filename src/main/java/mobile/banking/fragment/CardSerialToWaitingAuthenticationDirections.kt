package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

/**
 * Navigation arguments for the card-serial to waiting-authentication action (the card-serial step's
 * "IMAGE" states); equality and hash cover all three arguments, as the birthday step's twin does.
 */
class CardSerialToWaitingAuthenticationDirections(
    public val state: String,
    public val message: String?,
    public val status: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.cardSerial_to_waitingAuthenticationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These keys are the argument names the waiting screen reads; message may be null.
            result.putString("state", this.state)
            result.putBoolean("status", this.status)
            result.putString("message", this.message)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSerialToWaitingAuthenticationDirections) return false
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
        "CardSerialToWaitingAuthenticationDirections(" + "state=" + state + ", " +
                "status=" + status + ", " + "message=" + message + ")"
}
