/*
 * Carries one named value with an optional amount marker. Equality covers all three fields, and
 * the Parcel layout is name, then value, then the flagged isAmount.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class SatchelDetailResponseDomainEntity(
    val name: String?,
    val value: String?,
    val isAmount: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is SatchelDetailResponseDomainEntity
            && name == other.name && value == other.value && isAmount == other.isAmount

    /**
     * With all three fields null the hash is 0; each non-null field adds its own hash before the
     * running total is multiplied by 31.
     */
    override fun hashCode() =
        ((name?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)) * 31 + (isAmount?.hashCode() ?: 0)

    override fun toString() =
        "SatchelDetailResponseDomainEntity(name=$name, value=$value, isAmount=$isAmount)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(value)
            if (isAmount == null) {
                writeInt(0)
                // Because apply is inline, this return leaves writeToParcel itself, so any field
                // appended below would be skipped whenever isAmount is null.
                return
            }
            writeInt(1)
            writeInt(if (isAmount) 1 else 0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelDetailResponseDomainEntity> =
            ParcelCreator(6)
    }
}
