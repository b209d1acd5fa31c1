/*
 * Holds one nullable DibaResponseDomainEntity as a ViewState, and @Parcelize generates the code
 * that writes it to and reads it from a Parcel.
 */
package mobile.banking.domain.cheque.inquiry.diba.interactor.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity
import loan.event.ViewState

@Parcelize
data class DibaInquiryViewState(
    val dibaResponse: DibaResponseDomainEntity?,
): ViewState, Parcelable
