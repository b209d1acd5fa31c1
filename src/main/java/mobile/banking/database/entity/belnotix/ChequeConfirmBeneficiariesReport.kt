/*
 * Holds one beneficiary's four optional text fields as a Parcelable value, with field-by-field
 * equality and a hash built from the same fields so equal instances hash alike. writeToParcel puts
 * the fields in a fixed order that any reader must consume in that same order, and the static
 * CREATOR is what Android's Parcelable lookup finds.
 */
package mobile.banking.database.entity.belnotix

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableModelCreator

class ChequeConfirmBeneficiariesReport() : Parcelable {
    var nationalCode: String? = null
    var customerType: String? = null
    var firstName: String? = null
    var lastName: String? = null

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChequeConfirmBeneficiariesReport) return false
        if (nationalCode != other.nationalCode) return false
        if (customerType != other.customerType) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four fields together with the usual 31 multiplier, a null field counting as 0;
        // for example, all fields null gives 0.
        var result = nationalCode?.hashCode() ?: 0
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChequeConfirmBeneficiariesReport(nationalCode=$nationalCode, customerType=$customerType, firstName=$firstName, lastName=$lastName)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationalCode)
        dest.writeString(customerType)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator(17)
    }
}
