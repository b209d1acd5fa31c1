/*
 * Holds a digital-side account's name, identifiers and contact fields as a Parcelable, and is also
 * embedded inside DepositToDigitalInquiryResponseDomainEntity. writeToParcel writes all eight
 * strings in declaration order, nulls included, and the DomainEntityCreator behind CREATOR must
 * read them back in that order.
 */
package mobile.core.model.transfer.deposit.todigital

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.parcel.DomainEntityCreator

data class AccountInfoDomainEntity(
    val firstName: String?,
    val lastName: String?,
    val podUserId: String?,
    val sheba: String?,
    val depositNumber: String?,
    val cardNumber: String?,
    val nationalCode: String?,
    val cellphoneNumber: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoDomainEntity> = DomainEntityCreator(7)
    }

    /**
     * The inquiry response calls this method directly with no header of its own, so reordering
     * these writes also breaks the readers of that response.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(podUserId)
        dest.writeString(sheba)
        dest.writeString(depositNumber)
        dest.writeString(cardNumber)
        dest.writeString(nationalCode)
        dest.writeString(cellphoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
