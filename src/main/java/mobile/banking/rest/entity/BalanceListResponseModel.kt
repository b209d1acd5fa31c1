/*
 * Parcels a list of deposit balances. It extends ErrorResponseMessage, but only the balances list
 * goes into the parcel. The list is written as a presence flag, then an item count, then each item
 * in turn, and CREATOR reads them back in that order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

data class BalanceListResponseModel(
    @Keep
    var balances: ArrayList<DepositBalanceModel>? = null
) : ErrorResponseMessage(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = balances
        // A null list writes only flag 0, so reading it back gives null rather than an empty list.
        // An empty list writes 1 and then a count of 0.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        // presence flag, then item count, then each item
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (balance in list) {
            balance.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceListResponseModel> {
        override fun createFromParcel(parcel: Parcel): BalanceListResponseModel {
            val list: ArrayList<DepositBalanceModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                var i = 0
                // Reads exactly count items, so a count of 3 calls DepositBalanceModel's creator
                // three times.
                while (i != count) {
                    list.add(DepositBalanceModel.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return BalanceListResponseModel(list)
        }

        override fun newArray(size: Int): Array<BalanceListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
