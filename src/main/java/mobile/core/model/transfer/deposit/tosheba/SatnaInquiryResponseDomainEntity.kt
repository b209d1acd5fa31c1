/*
 * Holds nullable strings, a nullable flag and two nullable lists of nested Parcelable entities,
 * and carries them through an Android Parcel. writeToParcel writes the fields in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in exactly that order,
 * so a field that is added, removed or reordered must change on both sides together. Each list is
 * written as a count followed by each item's own fields, with no class tag, so the reader rebuilds
 * items through the element type's creator.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SatnaInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val needSecondFactor: Boolean?,
    var destinationNames: ArrayList<DestinationNamesDomainEntity>?,
    val transferId: String?,
    val accountStatusName: String?,
    val reasons:List<TaldeTroReasonDomainEntity>?
): Parcelable {
    /**
     * For needSecondFactor, a first int of 0 means null; otherwise a second int gives true for any
     * non-zero value. Both lists come back as ArrayList, and a written count of 2 makes exactly
     * two createFromParcel calls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<DestinationNamesDomainEntity>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(parcel)) }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<TaldeTroReasonDomainEntity>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(clientRequestId)
        // Nullable values are written as a presence flag followed by the value
        if (needSecondFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needSecondFactor) 1 else 0)
        }
        // Copied into a local because destinationNames is a var, which Kotlin will not smart-cast
        // to non-null; the local also keeps the size written and the list iterated the same.
        val destinationNames = destinationNames
        if (destinationNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destinationNames.size)
            for (item in destinationNames) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(transferId)
        parcel.writeString(accountStatusName)
        if (reasons == null) {
            parcel.writeInt(0)
            // reasons is the last field, so this early return only skips writing the list count
            // and items.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(reasons.size)
        for (item in reasons) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel and
     * parcelableCreator look up.
     */
    companion object CREATOR : Parcelable.Creator<SatnaInquiryResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): SatnaInquiryResponseDomainEntity {
            return SatnaInquiryResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<SatnaInquiryResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
