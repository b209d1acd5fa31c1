/*
 * Carries an account owner's name, id code and enum id type, and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: name, then idCode, then an int flag, followed by the enum's name only when the
 * flag is 1.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.domain.common.enums.IdCodeType

data class DigitalChequeSatchelAccountOwnerResponseDomainItem(
    var name: String?,
    var idCode: String?,
    var idType: IdCodeType?,
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(idCode)
        dest.let {
            // A leading flag marks whether the id type follows
            if (idType == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The enum is stored by name, so renaming an IdCodeType constant breaks reading
                // parcels written earlier.
                it.writeString(idType!!.name)
            }

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalChequeSatchelAccountOwnerResponseDomainItem> =
            object : Parcelable.Creator<DigitalChequeSatchelAccountOwnerResponseDomainItem> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): DigitalChequeSatchelAccountOwnerResponseDomainItem {
                    return DigitalChequeSatchelAccountOwnerResponseDomainItem(
                        name = parcel.readString(),
                        idCode = parcel.readString(),
                        idType = if (parcel.readInt() == 0) null else IdCodeType.valueOf(
                            parcel.readString()!!
                        )
                    )
                }

                override fun newArray(size: Int): Array<DigitalChequeSatchelAccountOwnerResponseDomainItem?> {
                    // Only allocates an empty array for the framework to fill.
                    return arrayOfNulls(size)

                }
            }

    }

}
