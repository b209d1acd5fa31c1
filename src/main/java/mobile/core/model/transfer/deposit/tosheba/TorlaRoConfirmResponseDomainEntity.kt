/*
 * Writes four strings and then two flag-and-message pairs into a Parcel, keeping the constructor
 * order, and its CREATOR from DomainEntityCreator is the counterpart that rebuilds the object.
 * Each nullable Boolean is encoded as a presence int plus a 1 or 0 value, while strings, including
 * null ones, go through writeString.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class TorlaRoConfirmResponseDomainEntity(val date: String? = null,
                                                 val clientRequestId: String? = null,
                                                 val referenceNumber: String? = null,
                                                 val lastOperationDoneTime: String? = null,
                                                 val isAddToSatchelSuccess: Boolean? = null,
                                                 val addToSatchelMessage: String? = null,
                                                 val isSignDocumentSuccess: Boolean? = null,
                                                 val signDocumentMessage: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorlaRoConfirmResponseDomainEntity> = DomainEntityCreator(26)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        dest.writeString(referenceNumber)
        dest.writeString(lastOperationDoneTime)
        // With isAddToSatchelSuccess true and a null message, the stream holds 1, 1 and then a
        // null string. With the flag null, it holds 0 and then the string.
        if (isAddToSatchelSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAddToSatchelSuccess!!) 1 else 0)
        }
        dest.writeString(addToSatchelMessage)
        // The second pair uses the same encoding, so the int count varies with null flags and
        // readers cannot skip ahead by fixed offsets.
        if (isSignDocumentSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSignDocumentSuccess!!) 1 else 0)
        }
        dest.writeString(signDocumentMessage)
    }
}
