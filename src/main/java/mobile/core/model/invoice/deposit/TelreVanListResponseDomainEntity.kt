/*
 * Holds a response's date, client request id and item list, and makes them Parcelable. Equality,
 * hashing and toString all use these three values. writeToParcel writes them in a fixed order with
 * presence flags, and a shared creator reads them back, so any change to that order must be
 * matched on the reading side.
 */
package mobile.core.model.invoice.deposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

class TelreVanListResponseDomainEntity(
    @JvmField val date: String?,
    @JvmField val clientRequestId: String?,
    invoiceList: ArrayList<TelreVanItemDomainEntity?>?
) :

    Parcelable {

    /**
     * The constructor's ArrayList instance is kept as is but exposed only as a read-only List.
     */
    @JvmField
    val invoiceList: List<TelreVanItemDomainEntity?>? = invoiceList

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TelreVanListResponseDomainEntity) {
            return false
        }

        when {
            date != other.date -> {
                return false
            }
            clientRequestId != other.clientRequestId -> {
                return false
            }
            // List comparison goes element by element, so separate lists with equal items count as
            // equal.
            invoiceList != other.invoiceList -> {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0

        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (invoiceList?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "TelreVanListResponseDomainEntity(" +
                "date=$date, " +
                "clientRequestId=$clientRequestId, " +
                "invoiceList=$invoiceList)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(date)
        dest.writeString(clientRequestId)

        // 1 marks a present list, followed by its size and each item
        invoiceList?.also { _items ->
            dest.writeInt(1)
            dest.writeInt(_items.size)

            // Each entry gets its own flag: 0 for a null item with nothing after it, or 1 followed
            // by the item's fields. For example, [A, null] writes 1, 2, 1, A's fields, 0.
            _items.map { _eachItem ->
                if (_eachItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    _eachItem.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        // Shared creator; the number selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<TelreVanListResponseDomainEntity> = ModelParcelCreator(13)
    }
}
