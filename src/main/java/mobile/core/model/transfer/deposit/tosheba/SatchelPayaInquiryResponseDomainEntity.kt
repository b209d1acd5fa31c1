/*
 * Holds an inquiry response with the same fields and write layout as the inquiry entity above, and
 * makes it Parcelable. Strings are written directly, while the nullable Boolean and both lists are
 * preceded by a presence flag. A reader using the DomainEntityCreator-built CREATOR must take
 * values back in declaration order.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class SatchelPayaInquiryResponseDomainEntity(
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
        // A present value writes 1 followed by 1 or 0, so false becomes 1, 0 and null becomes a
        // single 0.
        val secondFactor = needSecondFactor
        if (secondFactor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (secondFactor) 1 else 0)
        }
        // The local copy lets the var be null-checked and smart-cast. Three entries write 1, 3,
        // then each entry writes its own fields.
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
        // reasons is written last, so a null list writes 0 and returns early with nothing left to
        // write.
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
        val CREATOR: Parcelable.Creator<SatchelPayaInquiryResponseDomainEntity> =
            DomainEntityCreator(24)
    }
}
