/*
 * Passes a card OTP list response in a Parcel: the client request id, a flagged timestamp and an
 * optional list of CardOtpModel items. writeToParcel sends the list as a presence flag, a size and
 * then each item in its own parcel form. The Creator reads the same sequence back, so the field
 * order in both methods must stay matched.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import mobile.banking.model.CardOtpModel

data class CardOTPListResponseEntity(
    @Keep
    var clientRequestId: String?,
    @Keep
    var timestamp: Long?,
    @Keep
    var resultData: ArrayList<CardOtpModel>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientRequestId)
        // This uses the same flag scheme as the list below: 1 followed by the long, or only 0 for
        // a null timestamp.
        timestamp?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        // Presence flag, then the size, then each item
        resultData?.also { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item: CardOtpModel = iterator.next()
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardOTPListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): CardOTPListResponseEntity {
            val clientRequestId = parcel.readString()
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            var resultData: ArrayList<CardOtpModel>? = null
            // A null list reads back as null. An empty list is written as 1 and then size 0, so it
            // reads back as an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                resultData = ArrayList(size)
                for (i in 0 until size) {
                    resultData.add(CardOtpModel.CREATOR.createFromParcel(parcel))
                }
            }
            return CardOTPListResponseEntity(clientRequestId, timestamp, resultData)
        }

        override fun newArray(size: Int): Array<CardOTPListResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOTPListResponseEntity> = Creator()
    }

}
