/*
 * Carries one transfer ceiling record (source and destination transfer info, currency, period and
 * amount strings) and writes it into an Android Parcel. Each nullable number and nested object is
 * preceded by an int flag, 0 for absent and 1 for present. Strings rely on Parcel.writeString's
 * own null handling, so any reader must consume the fields in exactly this order.
 */
package mobile.banking.data.transfer.common.ceiling.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionCeilingInformationDomainEntity(
    val action: Long?,
    val sourceTransfer: TransferTypeInfoDomainEntity?,
    val destTransfer: TransferTypeInfoDomainEntity?,
    val currency: Long?,
    val periodType: Long?,
    val periodTypeDescription: String?,
    val allowableAmount: String?,
    val sumAmount: String?,
    val remainAmount: String?
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCeilingInformationDomainEntity> = loan.model.DomainEntityCreator(
            6
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested entities are written inline through their own writeToParcel, with no class name, so
     * the reader must already know their layout. For example, action = 5 and sourceTransfer = null
     * write 1, 5L, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int){
        if(action == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(action)
        }
        if(sourceTransfer == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            sourceTransfer.writeToParcel(dest,flags)
        }

        if(destTransfer == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            destTransfer.writeToParcel(dest,flags)
        }

        if(currency == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(currency)
        }
        if(periodType == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(periodType)
        }
        dest.writeString(periodTypeDescription)
        dest.writeString(allowableAmount)
        dest.writeString(sumAmount)
        dest.writeString(remainAmount)
    }
}
