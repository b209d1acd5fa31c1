/*
 * Rebuilds a DibaInquiryViewState from a parcel by reading one DibaResponseDomainEntity, loaded
 * with the view state's class loader.
 */
package cheque.inquiry.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity

@SuppressLint("ParcelCreator")
class DibaInquiryViewStateCreator :
    Parcelable.Creator<DibaInquiryViewState> {

    override fun createFromParcel(parcel: Parcel): DibaInquiryViewState {
        return DibaInquiryViewState(
            parcel.readParcelable<DibaResponseDomainEntity>(DibaInquiryViewState::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<DibaInquiryViewState?> {
        // Every slot starts null, as Parcelable.Creator arrays expect.
        return arrayOfNulls(size)
    }
}
