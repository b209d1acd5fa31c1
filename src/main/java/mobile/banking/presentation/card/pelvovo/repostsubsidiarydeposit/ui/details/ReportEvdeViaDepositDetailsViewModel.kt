/*
 * Shows one report entry picked from the list that the filter screen stored in the shared report
 * holder. On creation it finds the entry whose uniqueId equals the id in the saved navigation
 * state. It keeps a copy of that entry with the branch name looked up by branch code in
 * WalletState.fifthList, and every other field is carried over unchanged.
 */
package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.REPORT_CARD_SUBSIDIARY_DEPOSIT_ITEM_ID_KEY
import mobile.banking.viewmodel.BaseViewModel
import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder as ReportDataHolder
import wallet.state.WalletState

class ReportEvdeViaDepositDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dataHolder: ReportDataHolder
) : BaseViewModel(application) {
    /**
     * Exposed as a plain Java field and fixed once in init.
     */
    @JvmField
    val item: EvdeViaDepositReportItemResponseDomainEntity
    init {
        // first throws NoSuchElementException when no entry matches, so the holder must still hold
        // the report list when this screen opens.
        val item = dataHolder.reportList.first {
            // The route's id argument is read from the saved state on every element checked and
            // compared with the report's uniqueId.
            val targetId = savedStateHandle.get<String>(REPORT_CARD_SUBSIDIARY_DEPOSIT_ITEM_ID_KEY)
            // A missing id argument gives null, which then matches only an entry whose uniqueId is
            // also null.
            it.uniqueId == targetId
        }

        // Copy of the selected report with the branch name resolved from the cached list
        this.item = EvdeViaDepositReportItemResponseDomainEntity(
            uniqueId = item.uniqueId,
            deposit = item.deposit,
            card = item.card,
            changeType = item.changeType,
            changeTypeDescription = item.changeTypeDescription,
            requestTime = item.requestTime,
            stateTime = item.stateTime,
            branchCode = item.branchCode,
            branchName = WalletState.fifthList?.takeIf { it.isNotEmpty() }?.firstOrNull { item.branchCode == it.code }?.name,
            subsystem = item.subsystem,
            subsystemDescription = item.subsystemDescription,
            status = item.status,
            statusDescription = item.statusDescription
        )
    }
}
