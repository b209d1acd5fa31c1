/*
 * Packs a role chain into an Android Parcel and back. writeToParcel emits the role type with a
 * presence flag, the description, then the customer count and each customer, and the Parcel
 * constructor reads them in the same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Chain(
    var roleType: Int? = null,
    var roleTypeDescription: String? = null,
    var customers: ArrayList<Customers> = ArrayList()
) : Parcelable {
    /**
     * customers is never null, so its count is read with no presence flag, unlike roleType.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<Customers>(size).apply {
                // Each customer record is rebuilt by the creator for Customers, which must consume
                // exactly what Customers.writeToParcel wrote below.
                repeat(size) { add(parcelableCreator<Customers>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        val roleType = roleType
        if (roleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roleType)
        }
        parcel.writeString(roleTypeDescription)
        parcel.writeInt(customers.size)
        for (customer in customers) {
            customer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chain> {
        override fun createFromParcel(parcel: Parcel): Chain {
            return Chain(parcel)
        }

        override fun newArray(size: Int): Array<Chain?> {
            return arrayOfNulls(size)
        }
    }
}
