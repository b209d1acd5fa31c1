/*
 * Holds a response record and makes it Parcelable so it can travel inside an Android Parcel.
 * writeToParcel writes every field in declaration order. Strings go straight to
 * Parcel.writeString, which accepts null. The nullable Boolean and both lists get a presence flag
 * first. Whatever reads the parcel through the DomainEntityCreator-built CREATOR must take the
 * values back in exactly this order.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class PolInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val needSecondFactor: Boolean?,
    var destinationNames: ArrayList<DestinationNamesDomainEntity?>?,
    val transferId: String?,
    val accountStatusName: String?,
    val reasons: List<TaldeTroReasonDomainEntity>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // With needSecondFactor false this writes 1 then 0, true writes 1 then 1, and null writes
        // a lone 0.
        val secondFactor = needSecondFactor
        if (secondFactor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (secondFactor) 1 else 0)
        }
        // destinationNames is a var, so it is copied to a local to allow the null check and smart
        // cast. Two entries write 1, 2, then each entry's own fields in turn.
        val names = destinationNames
        if (names == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(names.size)
            for (name in names) {
                name!!.writeToParcel(dest, flags)
            }
        }
        dest.writeString(transferId)
        dest.writeString(accountStatusName)
        val reasonList = reasons
        // reasons is the last field, so a null list writes 0 and the method can simply return.
        if (reasonList == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(reasonList.size)
        for (reason in reasonList) {
            reason.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PolInquiryResponseDomainEntity> =
            DomainEntityCreator(19)
    }
}
