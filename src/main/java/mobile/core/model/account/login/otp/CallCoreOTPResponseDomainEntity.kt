/*
 * Models the reply to a one-time-password request, with its expiry, date, request id and mobile
 * number, as a parcelable value. customerNumber defaults to null and is left out of equals,
 * hashCode, toString and the parcel. Two instances that differ only there therefore compare equal,
 * and a parcelled copy carries no customer number. The other four fields are compared, hashed and
 * written in the order date, clientRequestId, mobileNumber, expiresIn rather than in constructor
 * order.
 */
package mobile.core.model.account.login.otp

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class CallCoreOTPResponseDomainEntity(
    val expiresIn: Int?,
    val date: String?,
    val clientRequestId: String?,
    val mobileNumber: String?,
    /** The customer number the authorization screen keeps in AppSession; the reply carries none yet, so null. Not parcelled. */
    val customerNumber: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallCoreOTPResponseDomainEntity) return false

        if (date != other.date) return false
        if (clientRequestId != other.clientRequestId) return false
        if (mobileNumber != other.mobileNumber) return false
        if (expiresIn != other.expiresIn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallCoreOTPResponseDomainEntity(" +
            "date=$date, " +
            "clientRequestId=$clientRequestId, " +
            "mobileNumber=$mobileNumber, " +
            "expiresIn=$expiresIn" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        dest.writeString(mobileNumber)

        // expiresIn is written as a 0/1 presence flag and then the value, so 120 becomes 1 then
        // 120, and null becomes a lone 0.
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresIn)
        }
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<CallCoreOTPResponseDomainEntity> = ParcelCreator(23)
    }
}
