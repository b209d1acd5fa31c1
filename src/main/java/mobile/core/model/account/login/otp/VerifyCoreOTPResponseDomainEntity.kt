/*
 * Carries the reply to one-time-password verification as a parcelable value, including tokens,
 * customer identity fields and a list of disabled features. equals, hashCode and toString all
 * cover the eleven constructor fields in constructor order, so a difference in any one field makes
 * two instances unequal. writeToParcel keeps that same order but adds a presence flag before the
 * customer type, and the companion's shared CREATOR rebuilds instances from that stream.
 */
package mobile.core.model.account.login.otp

import android.os.Parcel
import android.os.Parcelable
import app.customer2.CustomerType
import app.banking.model.ParcelCreator

class VerifyCoreOTPResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val accessToken: String?,
    val authorizeKey: String?,
    val customerNumber: String?,
    val nationalCode: String?,
    val customerType: CustomerType?,
    val mobileNumber: String?,
    val fullName: String?,
    val oldToken: String?,
    val disableFeatures: List<String>?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCoreOTPResponseDomainEntity) return false

        if (date != other.date) return false
        if (clientRequestId != other.clientRequestId) return false
        if (accessToken != other.accessToken) return false
        if (authorizeKey != other.authorizeKey) return false
        if (customerNumber != other.customerNumber) return false
        if (nationalCode != other.nationalCode) return false
        if (customerType != other.customerType) return false
        if (mobileNumber != other.mobileNumber) return false
        if (fullName != other.fullName) return false
        if (oldToken != other.oldToken) return false
        if (disableFeatures != other.disableFeatures) return false
        return true
    }

    /**
     * Each field is folded in as result times 31 plus its hash, with null counting as 0. For
     * example, if only date (hash d) and disableFeatures (hash f) are set, the result is d times
     * 31 to the tenth power plus f, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (authorizeKey?.hashCode() ?: 0)
        result = 31 * result + (customerNumber?.hashCode() ?: 0)
        result = 31 * result + (nationalCode?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (oldToken?.hashCode() ?: 0)
        result = 31 * result + (disableFeatures?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerifyCoreOTPResponseDomainEntity(" +
            "date=$date, " +
            "clientRequestId=$clientRequestId, " +
            "accessToken=$accessToken, " +
            "authorizeKey=$authorizeKey, " +
            "customerNumber=$customerNumber, " +
            "nationalCode=$nationalCode, " +
            "customerType=$customerType, " +
            "mobileNumber=$mobileNumber, " +
            "fullName=$fullName, " +
            "oldToken=$oldToken, " +
            "disableFeatures=$disableFeatures" +
            ")"
    }

    /**
     * Values are written in the sequence the reading side must repeat, so adding a field anywhere
     * but the end shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        dest.writeString(accessToken)
        dest.writeString(authorizeKey)
        dest.writeString(customerNumber)
        dest.writeString(nationalCode)

        // The customer type is written as 0 when absent, or as 1 followed by its name string when
        // present.
        if (customerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(customerType.name)
        }

        dest.writeString(mobileNumber)
        dest.writeString(fullName)
        dest.writeString(oldToken)
        // Parcel writes a null list as a -1 length marker, which keeps it distinct from an empty
        // list of length 0.
        dest.writeStringList(disableFeatures)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCoreOTPResponseDomainEntity> = ParcelCreator(27)
    }
}
