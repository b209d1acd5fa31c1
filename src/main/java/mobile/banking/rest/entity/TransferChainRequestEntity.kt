/*
 * Holds a belnotixId and chequeType pair and parcels them as two strings in a fixed order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Transfer Chain Request
 */
data class TransferChainRequestEntity(
    var belnotixId : String, var chequeType : String)

: Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return "TransferChainRequestEntity(belnotixId=$belnotixId, chequeType=$chequeType)"
    }

    /**
     * Write order must stay belnotixId then chequeType to match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(belnotixId)
        parcel.writeString(chequeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransferChainRequestEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChainRequestEntity {
            return TransferChainRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChainRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

}
