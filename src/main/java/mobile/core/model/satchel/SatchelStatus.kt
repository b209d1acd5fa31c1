/*
 * Models a satchel's status as a closed set of seven singleton states plus an Unknown case that
 * keeps an unrecognized integer code. Each case is Parcelable with its own CREATOR from a separate
 * creator class. Every singleton writes the same int 1, while Unknown writes its rawCode. When a
 * status is written through writeParcelable, as the result item does, the class name recorded
 * ahead of this payload is what tells the cases apart.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

/**
 * Status of a satchel
 */
sealed class SatchelStatus : Parcelable {

    object Waiting : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Waiting> = WaitingStatusCreator()
    }

    object Done : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Done> = DoneStatusCreator()
    }

    object Expired : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Expired> = ExpiredStatusCreator()
    }

    object ReadyToExecute : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<ReadyToExecute> = ReadyToExecuteStatusCreator()
    }

    object Running : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Running> = RunningStatusCreator()
    }

    object Sent : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Sent> = SentStatusCreator()
    }

    object Canceled : SatchelStatus() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Canceled> = CanceledStatusCreator()
    }

    /**
     * Unknown is a class rather than an object, so each distinct code keeps its own value. Two
     * instances with the same rawCode are equal and hash alike.
     */
    class Unknown(val rawCode: Int) : SatchelStatus() {
        override fun equals(other: Any?) =
            rawCode == (other as? Unknown)?.rawCode

        override fun hashCode() = rawCode.hashCode()

        override fun toString() = "Unknown(rawCode=$rawCode)"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(rawCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = UnknownStatusCreator()
        }
    }
}
