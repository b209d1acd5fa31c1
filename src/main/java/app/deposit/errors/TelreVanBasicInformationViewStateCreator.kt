/*
 * Rebuilds a DepositInvoiceBasicInformationViewState from a Parcel by reading every constructor
 * argument in one fixed sequence. Each read consumes the next value, so this order must match the
 * order the parcel was written in. newArray returns null-filled arrays of the requested size.
 */
package app.deposit.errors

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.entity.AmountInfo
import mobile.banking.entity.Deposit
import mobile.banking.enums.InvoiceType
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

class TelreVanBasicInformationViewStateCreator : Parcelable.Creator<DepositInvoiceBasicInformationViewState> {

    override fun newArray(size: Int): Array<DepositInvoiceBasicInformationViewState?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): DepositInvoiceBasicInformationViewState {
        // Nullable booleans use two ints: a first int of 0 gives null and the second is never
        // read; otherwise the second int decides, so 1,0 reads as false and 1,5 as true.
        return DepositInvoiceBasicInformationViewState(
            parcel.readSerializable() as Deposit?,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // A non-zero marker is followed by the element count and then that many serialized
                // entries; a count of 0 gives an empty list, not null.
                val size = parcel.readInt()
                ArrayList<AmountInfo?>(size).apply {
                    repeat(size) {
                        add(parcel.readSerializable() as AmountInfo?)
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<TelreVanListResponseDomainEntity>(DepositInvoiceBasicInformationViewState::class.java.classLoader),
            if (parcel.readInt() == 0) null else InvoiceType.valueOf(parcel.readString()!!),
            parcel.readString()
        )
    }
}
