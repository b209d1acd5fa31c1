/*
 * Holds the date and client request id of a logout reply as a parcelable value. Equality, hashing
 * and the parcel layout all use those two fields in the same order.
 */
package mobile.core.model.account.login.logout

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class LogoutResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutResponseDomainEntity) return false

        if (date != other.date) return false
        if (clientRequestId != other.clientRequestId) return false
        return true
    }

    /**
     * With both fields null the hash is 0; otherwise it is 31 times the date hash plus the id
     * hash.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LogoutResponseDomainEntity(" +
            "date=$date, " +
            "clientRequestId=$clientRequestId" +
            ")"
    }

    /**
     * Writes two nullable strings in this order, so the reader must take date first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutResponseDomainEntity> = ParcelCreator(21)
    }
}
