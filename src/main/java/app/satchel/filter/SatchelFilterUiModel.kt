/*
 * Holds the chosen satchel search filters, checks whether they are complete, and builds a
 * FilterSatchelRequest from them. Tab 0 needs a deposit and a reference number, the other tabs
 * need a deposit and both dates, and tab 1 marks the request as an advanced search.
 */
package app.satchel.filter

import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import satchel.domain.FilterSatchelRequest
import mobile.banking.util.isMeaningful as hasValue
import mobile.banking.entity.Deposit
import wallet.state.WalletState

data class SatchelFilterUiModel(
    val selectedDeposit: Deposit?,
    val selectedRequestType: List<SatchelDefinitionItemResponseDomainEntity>?,
    val selectedRequestStatus: SatchelStatusItemResponseDomainEntity?,
    val selectedStartDate: String?,
    val selectedEndDate: String?,
    val selectedTab: Int?,
    val isLoading: Boolean?,
    val referenceNumber: String?
) {
    /**
     * A null tab falls into the else branch, so it needs both dates like any tab other than 0.
     */
    fun isFilterValid(): Boolean = if (selectedTab == 0) {
        selectedDeposit != null &&
                referenceNumber.hasValue()
    } else {
        selectedDeposit != null &&
                selectedStartDate.hasValue() &&
                selectedEndDate.hasValue()
    }

    /** The apply action's check (ViewModelActionReference 18): the filter's own validity. */
    fun isValid(): Boolean = isFilterValid()

    /** The kind of date range the apply action checks: the tab (1 is the advanced search by dates). */
    val dateRangeType: Int?
        get() = selectedTab

    val fromDate: String?
        get() = selectedStartDate

    val toDate: String?
        get() = selectedEndDate

    /** The filter as applied: the same choices, no longer loading. */
    fun toFilter(): SatchelFilterUiModel = copy(isLoading = false)

    /**
     * Returns the fixed label when no type or more than one type is chosen. With exactly one type,
     * it returns that type's displayName, which may be null.
     */
    fun getRequestTypeName() = if (selectedRequestType.isNullOrEmpty() || selectedRequestType.size > 1)
        "همه"
    else
        selectedRequestType
            .firstOrNull()?.displayName

    /**
     * With no request type chosen, definitionNames falls back to the definitions in
     * WalletState.callback, and stays null if those are null too. Entries without a name are
     * dropped, and id and paging are left null.
     */
    fun toRequest() = FilterSatchelRequest(
        depositNumber = selectedDeposit?.number,
        status = selectedRequestStatus?.status,
        referenceNumber = referenceNumber,
        createdDateFrom = selectedStartDate,
        createdDateTo = selectedEndDate,
        definitionNames = (selectedRequestType
            ?: WalletState.callback?.definitions)?.mapNotNull { it.name },
        isAdvanceSearch = selectedTab == 1, id = null, pageNumber = null, pageSize = null
    )
}
