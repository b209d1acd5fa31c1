/*
 * Rebuilds a LoanScreens.LoanRequestSignature from a parcel by reading one nested Parcelable loan
 * entity and handing it to the constructor.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

class LoanRequestSignatureCreator : Parcelable.Creator<LoanScreens.LoanRequestSignature> {

    /**
     * The Parcelable creator for the entity is looked up through the screen class's class loader.
     * If a null was written into the parcel, the loan passed to the screen is null.
     */
    override fun createFromParcel(source: Parcel): LoanScreens.LoanRequestSignature {
        return LoanScreens.LoanRequestSignature(
            source.readParcelable<LoanRequestItemResponseDomainEntity>(
                LoanScreens.LoanRequestSignature::class.java.classLoader,
            ),
        )
    }

    override fun newArray(size: Int): Array<LoanScreens.LoanRequestSignature?> {
        return arrayOfNulls(size)
    }
}
