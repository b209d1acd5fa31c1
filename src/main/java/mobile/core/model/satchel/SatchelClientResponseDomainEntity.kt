/*
 * Holds a nullable root element string and a disposable flag, compares and hashes by both, and
 * flattens them into a Parcel so Android can pass them between components. The CREATOR must read
 * the values back in the order writeToParcel writes them: the flagged boolean first, then the
 * string.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class SatchelClientResponseDomainEntity(
    val rootElement: String?,
    val isDisposable: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is SatchelClientResponseDomainEntity
            && isDisposable == other.isDisposable && rootElement == other.rootElement

    /**
     * Example: isDisposable = true and rootElement = null gives 31 * 1231 + 0 = 38161, since
     * Boolean true hashes to 1231.
     */
    override fun hashCode() = 31 * (isDisposable?.hashCode() ?: 0) + (rootElement?.hashCode() ?: 0)

    override fun toString() =
        "SatchelClientResponseDomainEntity(isDisposable=$isDisposable, rootElement=$rootElement)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (isDisposable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDisposable) 1 else 0)
        }
        dest.writeString(rootElement)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelClientResponseDomainEntity> =
            ParcelCreator(5)
    }
}
