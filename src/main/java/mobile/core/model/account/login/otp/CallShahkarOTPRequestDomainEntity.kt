/*
 * Packs a public key and a mobile number into a parcelable request value. Its equality, hash and
 * parcel layout all follow the order publicKey then mobileNumber.
 */
package mobile.core.model.account.login.otp

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class CallShahkarOTPRequestDomainEntity(
    val publicKey: String?,
    val mobileNumber: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallShahkarOTPRequestDomainEntity) return false

        if (publicKey != other.publicKey) return false
        if (mobileNumber != other.mobileNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = publicKey?.hashCode() ?: 0
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallShahkarOTPRequestDomainEntity(" +
            "publicKey=$publicKey, " +
            "mobileNumber=$mobileNumber" +
            ")"
    }

    /**
     * Both strings go out as nullable entries, so a null key or number comes back as null,
     * provided the reader takes them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        dest.writeString(mobileNumber)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<CallShahkarOTPRequestDomainEntity> = ParcelCreator(24)
    }
}
