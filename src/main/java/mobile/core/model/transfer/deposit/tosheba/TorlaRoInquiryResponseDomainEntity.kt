/*
 * Parcels strings, one optional flag and two optional lists whose elements write themselves
 * through their own writeToParcel, all in constructor order. The flag and each list are guarded by
 * a presence int, and a list also writes its size before its elements. The CREATOR from
 * DomainEntityCreator reads the values back in that order.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

/**
 * destinationNames is a var, so reassigning it after construction changes what is parcelled and
 * what equals and hashCode see.
 */
data class TorlaRoInquiryResponseDomainEntity(val date: String? = null,
                                                 val clientRequestId: String? = null,
                                                 val needSecondFactor: Boolean? = null,
                                                 var destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
                                                 val transferId: String? = null,
                                                 val accountStatusName: String? = null,
                                                 val reasons: List<TaldeTroReasonDomainEntity>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorlaRoInquiryResponseDomainEntity> = DomainEntityCreator(27)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        if (needSecondFactor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needSecondFactor!!) 1 else 0)
        }
        // This uses the same flag, size and elements shape as the destination list in
        // SatchelPayaRequestDomainEntity.
        if (destinationNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(destinationNames!!.size)
            destinationNames!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(transferId)
        dest.writeString(accountStatusName)
        // A null reasons list writes a single 0. A list of three writes 1, 3 and three element
        // blocks, and an empty list writes 1 and 0.
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasons!!.size)
            // The parent's flags are passed on, so each element writes with the same options as
            // its container.
            reasons!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
