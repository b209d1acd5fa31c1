/*
 * Carries a card number with its old and new PIN as nullable strings, and flattens them into an
 * Android Parcel and back through CREATOR.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChangePinRequestEntity(
    var cardNumber: String? = null,
    var oldPin: String? = null,
    var newPin: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePinRequestEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ChangePinRequestEntity> {
        /**
         * Parcel values are read by position, so these three reads must stay in the order
         * writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = ChangePinRequestEntity(
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangePinRequestEntity?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(oldPin)
        dest.writeString(newPin)

    }
}
