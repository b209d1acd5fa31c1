/*
 * Holds the entered one-time password, the device model and an optional Location for the second
 * verification path as a parcelable value. It has the same fields, equality, hashing and parcel
 * layout as VerifyCoreOTPRequestDomainEntity, so both kinds of instance are written identically
 * and differ only in their CREATOR index.
 */
package mobile.core.model.account.login.otp

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class VerifyShahkarOTPRequestDomainEntity(
    val otp: String?,
    val deviceModel: String?,
    val location: Location?,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyShahkarOTPRequestDomainEntity) return false

        if (otp != other.otp) return false
        if (deviceModel != other.deviceModel) return false
        if (location != other.location) return false
        return true
    }

    override fun hashCode(): Int {
        var result = otp?.hashCode() ?: 0
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerifyShahkarOTPRequestDomainEntity(" +
            "otp=$otp, " +
            "deviceModel=$deviceModel, " +
            "location=$location" +
            ")"
    }

    /**
     * The order is otp, deviceModel, then location nested via writeParcelable. A reader that takes
     * them in another order would misassign the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otp)
        dest.writeString(deviceModel)
        dest.writeParcelable(location, flags)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyShahkarOTPRequestDomainEntity> = ParcelCreator(28)
    }
}
