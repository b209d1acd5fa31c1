/*
 * Holds a request's values as nullable properties and flattens them into an Android Parcel through
 * writeToParcel, one after another in constructor order. Strings go straight through writeString,
 * which accepts null without help. The nullable Long, the two nullable Booleans and the
 * destination list are each preceded by a presence int of 1 or 0. The CREATOR built from
 * DomainEntityCreator turns a Parcel back into an instance, and because a Parcel is read
 * sequentially, that read has to consume values in exactly this order.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

/**
 * belneLixNumber, currencyIsoCode and cydeRexNumber are var, so changing them after construction
 * changes both what writeToParcel emits and the data-class equals and hashCode results.
 */
data class SatchelPayaRequestDomainEntity(val sourceIbanNumber: String? = null,
                                          var belneLixNumber: String? = null,
                                          val amount: Long?,
                                          var currencyIsoCode: String?,
                                          val paymentId: String?,
                                          val transferId: String? = null,
                                          val sourceDepositNumber: String? = null,
                                          var cydeRexNumber: String? = null,
                                          val centralBankTransferDetailType: String?,
                                          val expiredDate: String?,
                                          val destComment: String?,
                                          val description: String?,
                                          val otp: String? = null,
                                          val title: String?,
                                          val transactionId: String? = null,
                                          val srcComment: String?,
                                          val commissionDepositNumber: String? = null,
                                          val destLastName: String? = null,
                                          val destFirstName: String? = null,
                                          val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
                                          val accountStatusName: String? = null,
                                          val signSatchel: Boolean? = null,
                                          val needSecondFactor: Boolean? = null,
                                          val fileName: String? = null,
                                          val contentType: String? = null,
                                          val fileContent: String? = null) : Parcelable {

    // Android finds a Parcelable's creator through a static CREATOR field, and @JvmField exposes
    // it as a plain static field instead of a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelPayaRequestDomainEntity> = DomainEntityCreator(25)
    }

    // Returns 0 because none of the written values carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceIbanNumber)
        dest.writeString(belneLixNumber)
        // A null amount writes a lone 0, while 5000 writes 1 followed by the long 5000, so the
        // flag must be read before any long is expected.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount!!)
        }
        dest.writeString(currencyIsoCode)
        dest.writeString(paymentId)
        dest.writeString(transferId)
        dest.writeString(sourceDepositNumber)
        dest.writeString(cydeRexNumber)
        dest.writeString(centralBankTransferDetailType)
        dest.writeString(expiredDate)
        dest.writeString(destComment)
        dest.writeString(description)
        dest.writeString(otp)
        dest.writeString(title)
        dest.writeString(transactionId)
        dest.writeString(srcComment)
        dest.writeString(commissionDepositNumber)
        dest.writeString(destLastName)
        dest.writeString(destFirstName)
        // The list is written as flag, size, then each element's own writeToParcel output. Two
        // entries give 1, 2 and two element blocks; an empty list gives 1, 0 and nothing more.
        if (destinationNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is what tells the reading side how many element blocks follow.
            dest.writeInt(destinationNames!!.size)
            destinationNames!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(accountStatusName)
        // A present Boolean takes two ints: false is 1 then 0, true is 1 then 1, and null is a
        // single 0.
        if (signSatchel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (signSatchel!!) 1 else 0)
        }
        if (needSecondFactor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needSecondFactor!!) 1 else 0)
        }
        // The three file values close the layout, so a new property must be written and read at
        // the same position.
        dest.writeString(fileName)
        dest.writeString(contentType)
        dest.writeString(fileContent)
    }
}
