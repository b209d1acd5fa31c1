/*
 * Lists the reports that the filter screen stored in the shared holder, and starts the general use
 * case in the background.
 */
package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist

import android.app.Application
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.general.GeneralUseCase
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.BaseViewModel
import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder as ReportDataHolder

class ReportEvdeViaDepositListViewModel(
    application: Application,
    dataHolder: ReportDataHolder,
    generalUseCase: GeneralUseCase
) : BaseViewModel(application) {
    /**
     * A new snapshot-state copy taken at construction, so later changes to the holder's list do
     * not show here.
     */
    val reports = dataHolder.reportList.toMutableStateList()

    init {
        viewModelScope.launch(coroutineContextIO()) {
            generalUseCase()
        }
    }
}
