/*
 * Carries a deposit close list request filter: a status, a gateway and a start and end date,
 * defaulting to zero or an empty string. It is Parcelable, so writeToParcel writes the two ints
 * and then the two strings, and createFromParcel reads them back in the same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class GetDepositCloseListRequestEntity(

    var status: Int = 0,

    var requestGateway: Int = 0,

    var startDate: String = "",

    var endDate: String = ""

) : Parcelable {

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDepositCloseListRequestEntity> = Creator()
    }

    class Creator : Parcelable.Creator<GetDepositCloseListRequestEntity> {

        /**
         * The as Int casts on readInt results change nothing, but a null string in the parcel
         * makes the as String cast throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            GetDepositCloseListRequestEntity(
                parcel.readInt() as Int,
                parcel.readInt() as Int,
                parcel.readString() as String,
                parcel.readString() as String
            )

        override fun newArray(size: Int) = arrayOfNulls<GetDepositCloseListRequestEntity?>(size)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeInt(requestGateway)
        dest.writeString(startDate)
        dest.writeString(endDate)
    }


}
