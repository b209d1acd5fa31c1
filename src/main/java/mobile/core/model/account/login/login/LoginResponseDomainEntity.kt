/*
 * Carries the result of a login reply as an immutable value that can be passed between Android
 * components through a Parcel. Every field is nullable. equals, hashCode and toString all walk the
 * same eleven fields in constructor order, so two instances are equal exactly when each pair of
 * fields is equal. writeToParcel flattens the fields in a fixed sequence, putting presence flags
 * ahead of the nullable customer type and the two Boolean flags, and the shared CREATOR in the
 * companion rebuilds the object from that stream.
 */
package mobile.core.model.account.login.login

import android.os.Parcel
import android.os.Parcelable
import app.customer2.CustomerType
import app.banking.model.ParcelCreator

class LoginResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val accessToken: String?,
    val customerNumber: String?,
    val nationalCode: String?,
    val customerType: CustomerType?,
    val mobileNumber: String?,
    val fullName: String?,
    val isAuthorizeNeeded: Boolean?,
    val changePasswordSuggestion: Boolean?,
    val disableFeatures: List<String>?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponseDomainEntity) return false

        if (date != other.date) return false
        if (clientRequestId != other.clientRequestId) return false
        if (accessToken != other.accessToken) return false
        if (customerNumber != other.customerNumber) return false
        if (nationalCode != other.nationalCode) return false
        if (customerType != other.customerType) return false
        if (mobileNumber != other.mobileNumber) return false
        if (fullName != other.fullName) return false
        if (isAuthorizeNeeded != other.isAuthorizeNeeded) return false
        if (changePasswordSuggestion != other.changePasswordSuggestion) return false
        if (disableFeatures != other.disableFeatures) return false
        return true
    }

    /**
     * Folds each field into a running 31-based sum, with null counted as 0. For example, if only
     * date is non-null, the result is date's hash times 31 to the tenth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (customerNumber?.hashCode() ?: 0)
        result = 31 * result + (nationalCode?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (isAuthorizeNeeded?.hashCode() ?: 0)
        result = 31 * result + (changePasswordSuggestion?.hashCode() ?: 0)
        result = 31 * result + (disableFeatures?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginResponseDomainEntity(" +
            "date=$date, " +
            "clientRequestId=$clientRequestId, " +
            "accessToken=$accessToken, " +
            "customerNumber=$customerNumber, " +
            "nationalCode=$nationalCode, " +
            "customerType=$customerType, " +
            "mobileNumber=$mobileNumber, " +
            "fullName=$fullName, " +
            "isAuthorizeNeeded=$isAuthorizeNeeded, " +
            "changePasswordSuggestion=$changePasswordSuggestion, " +
            "disableFeatures=$disableFeatures)"
    }

    /**
     * The field order here is the wire format, so whatever reads this parcel must consume values
     * in exactly this sequence. Inserting or moving a write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        dest.writeString(accessToken)
        dest.writeString(customerNumber)
        dest.writeString(nationalCode)

        // The customer type goes out as a 0/1 presence flag followed, when present, by its name
        // string, so a null value costs a single int.
        if (customerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(customerType.name)
        }

        dest.writeString(mobileNumber)
        dest.writeString(fullName)

        // Each nullable Boolean takes two ints when set: true writes 1 then 1, false writes 1 then
        // 0, and null writes only 0.
        if (isAuthorizeNeeded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAuthorizeNeeded) 1 else 0)
        }

        if (changePasswordSuggestion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (changePasswordSuggestion) 1 else 0)
        }

        // Parcel writes a null list as a -1 length marker, which keeps it distinct from an empty
        // list of length 0.
        dest.writeStringList(disableFeatures)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponseDomainEntity> = ParcelCreator(4)
    }
}
