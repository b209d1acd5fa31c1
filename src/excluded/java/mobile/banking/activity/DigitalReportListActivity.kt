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

    /**
     * Selecting an item first checks the report still exists; the result arrives through
     * reportEvent.
     */
    override fun onItemAction(reportId: Int) {
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { ReportExistenceCoroutine(viewModel, reportId.toLong())() }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.transfer_DigitalTransfer)
    }

    override fun setupForm() {
        super.setupForm()

        // The view model must be assigned before the observers below, since the lateinit property
        // throws if read unset.
        viewModel = ViewModelProvider(this).get(DigitalReportViewModel::class.java)
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { ReportListLoader(this, viewModel) }

        viewModel?.let { reportViewModel ->
            reportViewModel.reportEvent.observe(
                this, EventObserver {
                    if (!it.success) {
                        (it.message ?: getString(R.string.alert_error2)).alarm()
                        return@EventObserver
                    }

                    // A successful event with no data clears the list instead of leaving old rows.
                    this@DigitalReportListActivity.listAdapter.updateList(
                        it.data?.first ?: arrayListOf()
                    )
                }
            )

            // Failures here only raise an alert; the list is left unchanged.
            reportViewModel.errorEvent.observe(
                this, EventObserver {
                    if (!it.success) {
                        (it.message ?: getString(R.string.alert_error2)).alarm()
                    }
                }
            )
        }
    }
}
