package satchel.filter

import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import mobile.banking.entity.Deposit

/**
 * A change that the satchel filter screen reports to SatchelFilterSharedViewModel.onEvent; each
 * sets one field of the filter being edited.
 */
sealed class SatchelFilterUiEvent {
    data class UpdateSourceDeposit(val deposit: Deposit) : SatchelFilterUiEvent()
    data class UpdateStartDate(val date: String?) : SatchelFilterUiEvent()
    data class UpdateEndDate(val date: String?) : SatchelFilterUiEvent()
    data class UpdateRequestType(val types: List<SatchelDefinitionsItemResponseDomainEntity>?) : SatchelFilterUiEvent()
    data class UpdateRequestStatus(val status: SatchelStatusItemResponseDomainEntity) : SatchelFilterUiEvent()
    /** A date sheet is about to show: its picker moves to the filter's start / end date. */
    object ShowStartDatePicker : SatchelFilterUiEvent()
    object ShowEndDatePicker : SatchelFilterUiEvent()
}
