/*
 * Wraps a ceiling response (date, client request id and a list of ceiling records) and writes it
 * to a Parcel. The nullable list and each nullable element get explicit presence flags.
 */
package mobile.banking.data.transfer.common.ceiling.model

import android.os.Parcel
import android.os.Parcelable

data class TransferTransactionCeilingResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val result: List<TransactionCeilingInformationDomainEntity?>?
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTransactionCeilingResponseDomainEntity> = loan.model.DomainEntityCreator(
            8
        )
    }

    override fun describeContents(): Int = 0

    /**
     * After the two strings the layout is a 0/1 list flag, then the size, then for each element a
     * 0/1 flag followed by that element's inline fields. For result = [a, null] this writes 1, 2,
     * 1, a's fields, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)

        if (result == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(result.size)

            result.forEach {
                if(it == null){
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    it.writeToParcel(dest,flags)
                }
            }
        }
    }
}
