/*
 * Lets a card list response travel in an Android Parcel. The secondary constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 * The nullable timestamp and list each carry a presence flag, and the list is written as a count
 * followed by each card's own parcel record.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.model.CardOtpModel
import com.google.gson.annotations.SerializedName as JsonField

data class CardsListResponseEntity(
    @JsonField("clientRequestId") var clientRequestId: String?,
    @JsonField("timestamp") var timestamp: Long?,
    @JsonField("cardList") var cardList: ArrayList<CardOtpModel>?
) : Parcelable {
    /**
     * Reading must mirror writeToParcel: the string, then the timestamp flag and value, then the
     * list flag, size and cards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) {
            // The count is written just before the cards, so a list of three reads 3 and then
            // three card records.
            val size = parcel.readInt()
            ArrayList<CardOtpModel>(size).apply {
                repeat(size) { add(CardOtpModel.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientRequestId)
        // A leading 0 marks a null value, 1 a present one
        val timestamp = timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        val cardList = cardList
        if (cardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardList.size)
            for (card in cardList) {
                card.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardsListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): CardsListResponseEntity {
            return CardsListResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<CardsListResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
