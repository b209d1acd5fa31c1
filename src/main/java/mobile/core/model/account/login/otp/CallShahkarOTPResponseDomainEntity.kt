/*
 * Holds the reply to the other one-time-password request, with expiry, date, request id and mobile
 * number all nullable, in a parcelable value. Equality, hashing, toString and the parcel all use
 * the order date, clientRequestId, mobileNumber, expiresIn, which differs from constructor order.
 * Any reader must therefore follow the write order, not the parameter list.
 */
package mobile.core.model.account.login.otp

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class CallShahkarOTPResponseDomainEntity(
    val expiresIn: Int?,
    val date: String?,
    val clientRequestId: String?,
    val mobileNumber: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallShahkarOTPResponseDomainEntity) return false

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
        return "CallShahkarOTPResponseDomainEntity(" +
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

        // The nullable Int needs a 0/1 presence flag because a Parcel int has no null. A value of
        // 60 becomes two ints, 1 then 60.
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
        val CREATOR: Parcelable.Creator<CallShahkarOTPResponseDomainEntity> = ParcelCreator(25)
    }
}
