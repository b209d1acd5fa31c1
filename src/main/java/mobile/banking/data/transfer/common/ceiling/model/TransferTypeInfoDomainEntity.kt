/*
 * Describes one side of a transfer, its type and deposit number, and is nested inside a ceiling
 * record's parcel.
 */
package mobile.banking.data.transfer.common.ceiling.model

import android.os.Parcel
import android.os.Parcelable
import app.transfer4.TransferType

data class TransferTypeInfoDomainEntity(
    val transferType: TransferType?,
    val depositNumber: String?
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTypeInfoDomainEntity> = loan.model.DomainEntityCreator(
            9
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable enum gets a 0/1 flag before its name. The deposit number needs no flag because
     * writeString records null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(transferType == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeString(transferType.name)
        }
        dest.writeString(depositNumber)
    }
}
