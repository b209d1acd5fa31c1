package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

/**
 * Request of a Pol transfer (inquiry and confirm). Parcel layout is the one DomainEntityCreator
 * kind 22 reads: each nullable number or boolean is a presence int, then its value.
 */
data class PolRequestDomainEntity(
    val sourceDepositNumber: String? = null,
    var destIBAN: String? = null,
    val amount: Long? = null,
    val description: String? = null,
    val creditorFullName: String? = null,
    val purposeCode: String? = null,
    val withOutInquiry: Boolean? = null,
    val transferId: String? = null,
    val paymentId: String? = null,
    val needSecondFactor: Boolean? = null,
    val otp: String? = null,
    var currencyIsoCode: String? = null,
    val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
    val accountStatusName: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceDepositNumber)
        dest.writeString(destIBAN)
        if (amount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(amount) }
        dest.writeString(description)
        dest.writeString(creditorFullName)
        dest.writeString(purposeCode)
        if (withOutInquiry == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (withOutInquiry) 1 else 0) }
        dest.writeString(transferId)
        dest.writeString(paymentId)
        if (needSecondFactor == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (needSecondFactor) 1 else 0) }
        dest.writeString(otp)
        dest.writeString(currencyIsoCode)
        if (destinationNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(destinationNames.size)
            destinationNames.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(accountStatusName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolRequestDomainEntity> = DomainEntityCreator(22)
    }
}
