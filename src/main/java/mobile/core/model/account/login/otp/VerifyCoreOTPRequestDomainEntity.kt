/*
 * Bundles the entered one-time password, the device model and an optional Location into a
 * parcelable request value. Equality and hashing defer to each field's own equals and hashCode,
 * including those of Location, and null counts as 0 in the hash.
 */
package mobile.core.model.account.login.otp

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class VerifyCoreOTPRequestDomainEntity(
    val otp: String?,
    val deviceModel: String?,
    val location: Location?,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCoreOTPRequestDomainEntity) return false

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
        return "VerifyCoreOTPRequestDomainEntity(" +
            "otp=$otp, " +
            "deviceModel=$deviceModel, " +
            "location=$location" +
            ")"
    }

    /**
     * Writes the two strings first, then nests the location with writeParcelable and the caller's
     * flags. A null location is written as a null entry and must be read back last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otp)
        dest.writeString(deviceModel)
        dest.writeParcelable(location, flags)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCoreOTPRequestDomainEntity> = ParcelCreator(26)
    }
}
