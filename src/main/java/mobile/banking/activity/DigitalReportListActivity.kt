/*
 * Lists digital transfer reports. setupForm obtains the DigitalReportViewModel, launches
 * ReportListLoader in its scope with the IO context, and routes the view model's two event streams
 * into DigitalReportListCallback. Tapping an item launches ReportExistenceCoroutine for that
 * report id.
 */
package mobile.banking.activity

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.ReportListLoader
import mobile.banking.viewmodel.ReportExistenceCoroutine
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import mob.banking.android.R
import mobile.banking.viewmodel.DigitalReportViewModel

@AndroidEntryPoint
class DigitalReportListActivity : DigitalReportListActivityBase() {

    lateinit var viewModel: DigitalReportViewModel
    var items: ArrayList<Any> = arrayListOf()

    override fun onItemAction(reportId: Int) {
        // reportId is widened to Long, and the ReportExistenceCoroutine instance is invoked as a
        // function inside the coroutine. viewModel is lateinit, so this needs setupForm to have
        // run first.
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { ReportExistenceCoroutine(viewModel, reportId.toLong())() }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.transfer_DigitalTransfer)
    }

    override fun setupForm() {
        super.setupForm()

        // ViewModelProvider scoped to the activity returns the same instance across configuration
        // changes, so the list loader launched next runs in that view model's scope.
        viewModel = ViewModelProvider(this).get(DigitalReportViewModel::class.java)
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { ReportListLoader(this, viewModel) }

        // reportEvent carries the loaded list (DigitalReportListCallback kind 0); errorEvent carries whether
        // reports exist (count / existence checks), and true reloads the list (kind 1).
        viewModel.reportEvent.observe(this) { DigitalReportListCallback(this, 0)(it) }
        viewModel.errorEvent.observe(this) { DigitalReportListCallback(this, 1)(it) }
    }
}
