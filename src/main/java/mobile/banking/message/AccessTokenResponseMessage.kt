/*
 * Holds an access token reply (issue timestamp, lifetime in seconds, the token and an error
 * message, each nullable) and flattens it into an Android Parcel. hashCode and toString are
 * written by hand, while equals stays the data-class one over all four fields. writeToParcel emits
 * timestamp, token, error and lifetime in that fixed order, and whatever reads the parcel must
 * consume them the same way.
 */
package mobile.banking.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.transfer.events.ModelParcelCreator
import io.sentry.c

/**
 * Response model for access token
 */
data class AccessTokenResponseMessage(
    @Keep
    private val timestamp: Long?,
    @Keep
    private val expireTimeInSecond: Long?,
    @Keep
    private val accessToken: String?,
    @Keep
    private val errorMessage: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessTokenResponseMessage> = ModelParcelCreator(14)
    }

    // Uses the order timestamp, accessToken, errorMessage, expireTimeInSecond rather than the constructor order
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with null counting as 0; e.g.
        // timestamp 1 and the rest null gives ((1·31)·31)·31 = 29791.
        var result = timestamp?.hashCode() ?: 0
        result = result * 31 + (accessToken?.hashCode() ?: 0)
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + (expireTimeInSecond?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as hashCode and the parcel layout.
     */
    override fun toString(): String =
        "AccessTokenResponseMessage(timestamp=$timestamp, accessToken=$accessToken, errorMessage=$errorMessage, expireTimeInSecond=$expireTimeInSecond)"

    /**
     * 0 means no special contents, since no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A 0 marks a missing value, a 1 precedes a present one
            timestamp?.let { c.r(dest, 1, it) } ?: writeInt(0)
            // writeString accepts null, so the string fields need no presence marker.
            writeString(accessToken)
            writeString(errorMessage)
            expireTimeInSecond?.let { c.r(dest, 1, it) } ?: writeInt(0)
        }
    }
}
