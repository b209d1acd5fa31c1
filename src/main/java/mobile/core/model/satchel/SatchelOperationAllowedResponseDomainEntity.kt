/*
 * Wraps the list of allowed operation types, taking equality and hash from the list alone. It
 * writes to a Parcel as a count followed by each element's name string.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator
import satchel.domain.SatchelOperationType

class SatchelOperationAllowedResponseDomainEntity(
    val allowedOperations: ArrayList<SatchelOperationType>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A null argument or one of another type casts to null, which never equals the non-null list,
     * so the result is false.
     */
    override fun equals(other: Any?) =
        allowedOperations == (other as? SatchelOperationAllowedResponseDomainEntity)?.allowedOperations

    override fun hashCode() = allowedOperations.hashCode()

    override fun toString() =
        "SatchelOperationAllowedResponseDomainEntity(allowedOperations=$allowedOperations)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(allowedOperations.size)
        allowedOperations.forEach { dest.writeString(it.name) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelOperationAllowedResponseDomainEntity> =
            ParcelCreator(8)
    }
}
