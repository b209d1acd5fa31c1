/*
 * Holds the fields of an error response and moves them across Android Parcels. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must change together. isUncertainErrorType classifies an error by checking errorCode against a
 * fixed list of codes.
 */
package mobile.core.model.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
open class ErrorResponseDomainEntity(
    open val clientRequestId: String? = null,
    open val errorMessage: String? = null,
    open val errorCode: Int? = null,
    open val timestamp: Long? = null,
    open val validations: Map<String, String>? = null

) : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel writes them, with the same presence flags.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorResponseDomainEntity> {
            // Each nullable field costs one presence int that is read before its value. The
            // validations map is read as a count followed by that many key and value strings, and
            // associate keeps the pairs in the order they were written. A null string read back
            // would throw at the !! checks, and the non-null map types on the writing side keep
            // such strings out.
            override fun createFromParcel(source: Parcel): ErrorResponseDomainEntity =
                ErrorResponseDomainEntity(
                    clientRequestId = source.readString(),
                    errorMessage = source.readString(),
                    errorCode = if (source.readInt() == 0) null else source.readInt(),
                    timestamp = if (source.readInt() == 0) null else source.readLong(),
                    validations = if (source.readInt() == 0) null else
                        (0 until source.readInt()).associate { source.readString()!! to source.readString()!! }
                )

            override fun newArray(size: Int): Array<ErrorResponseDomainEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * The list is built anew on each access. A null errorCode becomes -1 in isUncertainErrorType,
     * and -1 is not in this list.
     */
    private val unCertainErrorCode: List<Int>
        get() = listOf(408, -101, -100, 460)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, errorCode 460 gives true, while 500 or null gives false.
     */
    fun isUncertainErrorType(): Boolean =
        unCertainErrorCode.contains(errorCode ?: -1)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientRequestId)
        dest.writeString(errorMessage)
        // Nullable values are preceded by 0 (absent) or 1 (present)
        val errorCode = this.errorCode
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        val timestamp = this.timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        val validations = this.validations
        if (validations == null) {
            dest.writeInt(0)
            // When validations is null, nothing follows the 0 flag, so returning here ends this
            // object's data in the parcel.
            return
        }
        dest.writeInt(1)
        // The size goes first so the reader knows how many pairs to consume. An empty map writes 1
        // then 0 and reads back as an empty map, not as null.
        dest.writeInt(validations.size)
        for ((key, value) in validations) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

}
