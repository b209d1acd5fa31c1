/*
 * Carries one digital cheque record between Android components by flattening it into a Parcel and
 * rebuilding it from one. Every property is a nullable String or Int, plus an optional list of
 * account-owner items. The Parcel constructor and writeToParcel must handle the properties in the
 * same order, because a Parcel has no field names. Nullable Ints and the owner list are each
 * written with a leading presence flag. The owner items delegate to their own Parcel methods.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a null default, so an empty instance can be built and filled in later through
 * the mutable vars.
 */
data class DigitalChequeSatchelModel(
    var belnotixId: String? = null,
    var serialNo: String? = null,
    var seriesNo: String? = null,
    var fromIban: String? = null,
    var amount: String? = null,
    var dueDate: String? = null,
    var description: String? = null,
    var bankName: String? = null,
    var bankLogo: Int? = null,
    var branchCode: Int? = null,
    var currencyImage: String? = null,
    var chequeTypeDescription: String? = null,
    var chequeMediaDescription: String? = null,
    var digitalSatchelState: Int? = null,
    var chequeStatusDescription: String? = null,
    var guaranteeStatusDescription: String? = null,
    var blockStatusDescription: String? = null,
    var locked: String? = null,
    var shared: String? = null,
    var toIban: String? = null,
    var accountOwners: MutableList<DigitalChequeSatchelAccountOwnerResponseDomainItem>? = null,
    var reason: String? = null,
    var paymentId: String? = null
): Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a property on only one side shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // presence flag, then element count, then each element
            val size = parcel.readInt()
            // The list's capacity is set from the stored count. An empty stored list comes back as
            // an empty list, not as null.
            val list = ArrayList<DigitalChequeSatchelAccountOwnerResponseDomainItem>(size)
            for (i in 0 until size) {
                // Relies on the owner CREATOR reading exactly what the owner's writeToParcel
                // wrote, so the next element starts at the right position.
                list.add(DigitalChequeSatchelAccountOwnerResponseDomainItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(belnotixId)
        parcel.writeString(serialNo)
        parcel.writeString(seriesNo)
        parcel.writeString(fromIban)
        parcel.writeString(amount)
        parcel.writeString(dueDate)
        parcel.writeString(description)
        parcel.writeString(bankName)
        // A nullable Int is written as a flag, then the value. bankLogo 5 becomes 1, 5, and null
        // becomes a lone 0, so the reader takes a second int only after a nonzero flag.
        bankLogo.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        branchCode.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(currencyImage)
        parcel.writeString(chequeTypeDescription)
        parcel.writeString(chequeMediaDescription)
        digitalSatchelState.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(chequeStatusDescription)
        parcel.writeString(guaranteeStatusDescription)
        parcel.writeString(blockStatusDescription)
        parcel.writeString(locked)
        parcel.writeString(shared)
        parcel.writeString(toIban)
        // A null list becomes 0. A list of two owners becomes 1, 2, then two owner records.
        accountOwners.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(reason)
        parcel.writeString(paymentId)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can find it. newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DigitalChequeSatchelModel> {
        override fun createFromParcel(parcel: Parcel): DigitalChequeSatchelModel {
            return DigitalChequeSatchelModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalChequeSatchelModel?> {
            return arrayOfNulls(size)
        }
    }
}
