/*
 * Rebuilds a LoanScreens.LoanRequestDetails from a parcel by reading one nested Parcelable loan
 * entity and passing it to the constructor.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

class LoanRequestDetailsCreator : Parcelable.Creator<LoanScreens.LoanRequestDetails> {

    /**
     * The screen class's class loader is used to resolve the entity's Parcelable creator. A null
     * written into the parcel comes back as a null loan.
     */
    override fun createFromParcel(source: Parcel): LoanScreens.LoanRequestDetails {
        return LoanScreens.LoanRequestDetails(
            source.readParcelable<LoanRequestItemResponseDomainEntity>(
                LoanScreens.LoanRequestDetails::class.java.classLoader,
            ),
        )
    }

    override fun newArray(size: Int): Array<LoanScreens.LoanRequestDetails?> {
        return arrayOfNulls(size)
    }
}
