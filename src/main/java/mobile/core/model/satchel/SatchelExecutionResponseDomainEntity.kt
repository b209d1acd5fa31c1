/*
 * Holds one execution record made of a date, an integer result and a message, compared field by
 * field. It is written to a Parcel as the date string, then the flagged result, then the message.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class SatchelExecutionResponseDomainEntity(
    val executionDate: String?,
    val result: Int?,
    val message: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is SatchelExecutionResponseDomainEntity
            && executionDate == other.executionDate && result == other.result && message == other.message

    /**
     * Example: with only result = 2 set, the hash is (0 * 31 + 2) * 31 + 0 = 62.
     */
    override fun hashCode() =
        ((executionDate?.hashCode() ?: 0) * 31 + (result?.hashCode() ?: 0)) * 31 + (message?.hashCode() ?: 0)

    override fun toString() =
        "SatchelExecutionResponseDomainEntity(executionDate=$executionDate, result=$result, message=$message)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(executionDate)
            // A null result writes only the 0 flag, so the reader must check that flag before
            // reading an int.
            if (result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(result)
            }
            writeString(message)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelExecutionResponseDomainEntity> =
            ParcelCreator(7)
    }
}
