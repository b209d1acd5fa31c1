/*
 * Carries a customer type made of typeCode, customerTitle, typeCodeName and codeLength, with value
 * equality and Parcel support, and CREATOR comes from ModelParcelCreator(5). Although the class is
 * declared as a data class, equals, hashCode and toString are written out by hand over the same
 * four fields. writeToParcel fixes the field order that any reader must follow.
 */
package mobile.core.model.general

import kotlinx.serialization.Serializable as ParcelizeAnnotation

import android.os.Parcel
import android.os.Parcelable

import app.transfer.events.ModelParcelCreator

@ParcelizeAnnotation
data class CustomerTypeResponseDomainEntity(

    val typeCode: Int? = null,
    val customerTitle: String? = null,
    val typeCodeName: String? = null,
    val codeLength: Int? = null,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerTypeResponseDomainEntity> = ModelParcelCreator(5)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerTypeResponseDomainEntity) return false

        // All four fields are compared with ==, so null matches null and nothing else.
        if (typeCode != other.typeCode) return false
        if (customerTitle != other.customerTitle) return false
        if (typeCodeName != other.typeCodeName) return false
        if (codeLength != other.codeLength) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the four fields that equals checks with multiplier 31, counting null as 0.
        var result = typeCode?.hashCode() ?: 0
        result = 31 * result + (customerTitle?.hashCode() ?: 0)
        result = 31 * result + (typeCodeName?.hashCode() ?: 0)
        result = 31 * result + (codeLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerTypeResponseDomainEntity(typeCode=$typeCode, customerTitle=$customerTitle, typeCodeName=$typeCodeName, codeLength=$codeLength)"
    }

    /**
     * The order is typeCode, customerTitle, typeCodeName, codeLength. Both Int fields take a
     * presence flag, while the Strings go straight to writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by 0 (absent) or 1 (present)
        val typeCode = this.typeCode
        if (typeCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typeCode)
        }
        dest.writeString(customerTitle)
        dest.writeString(typeCodeName)
        val codeLength = this.codeLength
        if (codeLength == null) {
            dest.writeInt(0)
            // codeLength is the last field, so returning after its 0 flag writes nothing more. A
            // value of 8 would instead append 1 then 8.
            return
        }
        dest.writeInt(1)
        dest.writeInt(codeLength)
    }

}
