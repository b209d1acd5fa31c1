/*
 * Flattens three strings, two optional success flags, two messages and a reference number into a
 * Parcel in constructor order, and its CREATOR from DomainEntityCreator rebuilds the object. Each
 * nullable Boolean becomes a presence int followed, when present, by 1 or 0, and every string goes
 * in with writeString.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class SatchelSatnaConfirmResponseDomainEntity(val timestamp: String? = null,
                                                   val clientRequestId: String? = null,
                                                   val lastOperationDoneTime: String? = null,
                                                   val isAddToSatchelSuccess: Boolean? = null,
                                                   val isSignDocumentSuccess: Boolean? = null,
                                                   val addToSatchelMessage: String? = null,
                                                   val signDocumentMessage: String? = null,
                                                   val referenceNumber: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelSatnaConfirmResponseDomainEntity> = DomainEntityCreator(29)
    }

    /**
     * Returns 0 since nothing parcelled here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both Boolean flags precede both messages. This differs from
     * TorlaRoConfirmResponseDomainEntity, where each message follows its flag, so the two
     * layouts cannot be read with one another's reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        dest.writeString(lastOperationDoneTime)
        // A null flag writes one 0, while true writes 1 then 1, so the two flags together occupy
        // between two and four ints before the messages start.
        if (isAddToSatchelSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAddToSatchelSuccess!!) 1 else 0)
        }
        if (isSignDocumentSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSignDocumentSuccess!!) 1 else 0)
        }
        dest.writeString(addToSatchelMessage)
        dest.writeString(signDocumentMessage)
        // referenceNumber is written last here, whereas TorlaRoConfirmResponseDomainEntity writes
        // it third, so the two layouts differ in this respect as well.
        dest.writeString(referenceNumber)
    }
}
