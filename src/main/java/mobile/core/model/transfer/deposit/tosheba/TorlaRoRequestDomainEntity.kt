package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

/**
 * The satchel Pol transfer request, read by the inquiry and confirm steps. Fields carry the names
 * of the Pol request API entities (TorlaRoConfirmRequestApiEntity, currencyIsoCode from the
 * inquiry one), then the inquiry's echoed needSecondFactor/accountStatusName/destinationNames and
 * the destination's first and last name. The parcel order is DomainEntityCreator's kind 28.
 */
data class TorlaRoRequestDomainEntity(val sourceDeposit: String? = null,
                                      val destIban: String? = null,
                                      val amount: Long? = null,
                                      val currencyIsoCode: String? = null,
                                      val paymentId: String? = null,
                                      val transferId: String? = null,
                                      val centralBankTransferDetailType: String? = null,
                                      val withOutInquiry: Boolean? = null,
                                      val otp: String? = null,
                                      val creditorFullName: String? = null,
                                      val expiredDate: String? = null,
                                      val title: String? = null,
                                      val description: String? = null,
                                      val signSatchel: Boolean? = null,
                                      val satchelDescription: String? = null,
                                      val needSecondFactor: Boolean? = null,
                                      val accountStatusName: String? = null,
                                      val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
                                      val destFirstName: String? = null,
                                      val destLastName: String? = null,
                                      val fileName: String? = null,
                                      val contentType: String? = null,
                                      val fileContent: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorlaRoRequestDomainEntity> = DomainEntityCreator(28)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceDeposit)
        dest.writeString(destIban)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        dest.writeString(currencyIsoCode)
        dest.writeString(paymentId)
        dest.writeString(transferId)
        dest.writeString(centralBankTransferDetailType)
        writeFlag(dest, withOutInquiry)
        dest.writeString(otp)
        dest.writeString(creditorFullName)
        dest.writeString(expiredDate)
        dest.writeString(title)
        dest.writeString(description)
        writeFlag(dest, signSatchel)
        dest.writeString(satchelDescription)
        writeFlag(dest, needSecondFactor)
        dest.writeString(accountStatusName)
        if (destinationNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(destinationNames.size)
            destinationNames.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(destFirstName)
        dest.writeString(destLastName)
        dest.writeString(fileName)
        dest.writeString(contentType)
        dest.writeString(fileContent)
    }

    // Null writes 0; a value writes 1, then 1 for true or 0 for false (what kind 28 reads back).
    private fun writeFlag(dest: Parcel, flag: Boolean?) {
        if (flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (flag) 1 else 0)
        }
    }
}
