/*
 * Shows the stored card transfer reports as a list, narrows it as the user types, and deletes all,
 * filtered or selected reports after confirmation. The view model holds two lists: reports is the
 * full set and itemList is the subset on screen. The search watcher rebuilds itemList from reports
 * and hands it to the adapter. Loading starts in onResume. The scroll position is saved into
 * savedState in onPause and restored on the next onResume, so those two steps must stay paired.
 * Deletion goes through viewModel.fetchReport with a ReportListEvent.
 */
package mobile.banking.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import mobile.banking.databinding.RecyclerFormBinding
import mob.banking.android.R
import mobile.banking.adapter.CardTransferReportAdapter
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import status.ReportStatusFactory
import transfer.card.report.CardTransferReportEvent

class CardTransferReportListDBActivity : HiltCardTransferReportListActivity(), TextWatcher {

    /**
     * This is lateinit, so reading it before initForm assigns it throws.
     */
    lateinit var binding: RecyclerFormBinding

    // Bundle to hold saved state
    private var savedState: Bundle? = null

    val viewModel: CardTransferReportViewModel by viewModels()

    lateinit var reportAdapter: CardTransferReportAdapter

    override fun getActivityTitle(): String = getString(R.string.main_Transfer)

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_card_list)
        AppUtils.applyAppFont(binding.root as ViewGroup)
    }

    override fun onResume() {
        super.onResume()

        // launchWhenResumed pauses the load while the activity is below RESUMED. A new load is
        // launched on every resume.
        lifecycleScope.launchWhenResumed { loadReportList() }

        // watcher for searching in report list
        binding.inputField.addTextChangedListener(this)

        binding.backButton.setOnClickListener(ActivityClickListener(this, 5))

        // Restore the RecyclerView's state
        savedState?.let { state ->
            val recyclerViewState = state.getParcelable<Parcelable>("LIST_STATE_KEY")
            // If the layout manager is null, the saved position is dropped.
            binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause replaces the previous snapshot with a fresh Bundle, so only the latest scroll
        // position is kept.
        savedState = Bundle()
        // Save the RecyclerView's state
        savedState?.putParcelable("LIST_STATE_KEY",
            binding.recyclerView.layoutManager?.onSaveInstanceState())
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(reportSearchText: Editable) {
        // An empty query shows every report. Otherwise a report stays when any listed field
        // contains the normalized query, case sensitive because ignoreCase is false. For example,
        // the query "12" keeps a report whose amount is "1200" or whose referenceNumber contains
        // "12". Null reports and null fields never match.
        viewModel.itemList = when(reportSearchText.isEmpty()) {
            true -> viewModel.reports
            false -> viewModel.reports.filter {
                val searchText = DialogUtil.normalizeQuery(reportSearchText.toString())
                it?.transactionId?.contains(searchText, false) == true ||
                it?.symeNexName?.contains(searchText, false) == true ||
                it?.destinationCardNumber?.contains(searchText, false) == true ||
                it?.amount?.contains(searchText, false) == true ||
                it?.description?.contains(searchText, false) == true ||
                it?.destIban?.contains(searchText, false) == true ||
                it?.destIbanName?.contains(searchText, false) == true ||
                it?.cydeRexName?.contains(searchText, false) == true ||
                it?.referenceNumber?.contains(searchText, false) == true ||
                it?.transferType?.toString()?.contains(searchText, false) == true ||
                it?.transferFromDesc?.contains(searchText, false) == true ||
                it?.transferToDesc?.contains(searchText, false) == true ||
                it?.sourceCardNumber?.contains(searchText, false) == true ||
                it?.cydeRexNumber?.contains(searchText, false) == true ||
                it?.transactionDate?.contains(searchText, false) == true ||
                it?.state?.toInt()?.let { state ->
                    ReportStatusFactory.getStatusLabel(state).contains(reportSearchText, false)
                } == true
            }.toMutableList()
        }

        // The adapter gets the new list on every text change, including when the field is cleared.
        reportAdapter.setReports(viewModel.itemList)
    }

    // handle back button list in selection mode
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first leaves selection mode: it clears the adapter flag, restores the back button's
        // label and unmarks every report. Only a back press outside selection mode finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (reportAdapter.selectionMode) {
                reportAdapter.selectionMode = false
                reportAdapter.notifyDataSetChanged()
                binding.backButton.setText(R.string.cmd_DelAll2)
                for (selected in viewModel.reports)
                    selected?.selected = false
            } else {
                finish()
            }
            // Returning true consumes the back key, so the base class does not handle it as well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * All deletes the full list, Filtered deletes the list currently shown, and Selected deletes
     * only shown items marked selected. Nothing is deleted until the user confirms.
     */
    fun showSelectionAlert(filterMode: FilterMode) {
        var reportToDelete: List<CardTransferReportDomainEntity?> = emptyList()
        val alertMassage: String
        when (filterMode) {
            FilterMode.All -> {
                reportToDelete = viewModel.reports
                alertMassage = getString(R.string.report_Alert2)
            }

            FilterMode.Filtered -> {
                reportToDelete = viewModel.itemList
                alertMassage = getString(R.string.report_Alert9)
            }

            FilterMode.Selected -> {
                // The selection is taken from itemList, so marked reports hidden by the current
                // search are left out.
                reportToDelete = viewModel.itemList.filter { it?.selected == true }
                alertMassage = getString(R.string.report_Alert8)

            }
        }

        // Cancel or dismissing the dialog deletes nothing. Only the positive button passes
        // reportToDelete on.
        createAlertDialogBuilder()
            .setMessage(alertMassage)
            .setNegativeButton(R.string.cmd_Cancel, null)
            .setPositiveButton(R.string.cmd_Ok) { _, _ -> deleteReportAllDB(reportToDelete) }
            .setCancelable(true)
            .show()
    }

    /**
     * Deletes the chosen reports in one batch: the report-list request of handleCardTransferReportEvent
     * (SaveReportListFlow runs the cache's multiple delete); the list reloads on the answer.
     */
    fun deleteReportAllDB(reports: List<CardTransferReportDomainEntity?>) =
        viewModel.fetchReport(CardTransferReportEvent.ReportListEvent(reports.filterNotNull()))

    override fun onDestroy() {
        super.onDestroy()
        // This resets the shared flag to true when the activity is destroyed. The flag lives in
        // the companion, so it outlives this instance.
        isReady = true
    }

    companion object {
        /**
         * Companion fields are shared by all instances for the life of the process.
         */
        var isReady: Boolean = true
        const val defaultFlag = 0
    }
}
