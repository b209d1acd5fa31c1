/*
 * Parcelable view state holding one nullable, reassignable Diba inquiry response, so the whole
 * state can be written to a Parcel.
 */
package mobile.banking.domain.diba.interactor.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import loan.event.ViewState

@Parcelize
data class DibaInquiryViewState(
    var dibaResponse: DibaResponseDomainEntity?,
) : ViewState, Parcelable
