/*
 * Extension on the card transfer report list screen that runs only when its isReady flag is set.
 * It asks the view model to load reports, then follows the view model's state flow. A Loaded state
 * builds a fresh adapter, attaches it to the recycler view and copies the items into the reports
 * and itemList properties. A Removed state drops the matching report id from both lists, and a
 * Cleared state requests a reload. The screen finishes when the list is empty after a load or a
 * removal.
 */
package mobile.banking.activity

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import mobile.banking.adapter.CardTransferReportAdapter
import transfer.card.report.CardTransferReportEvent
import transferstate.TransferStatusState

/**
 * When the screen is not ready, this returns Unit at once without loading or collecting.
 */
suspend fun CardTransferReportListDBActivity.loadReportList() = if (CardTransferReportListDBActivity.isReady) {
    // The load request is sent before collection starts.
    viewModel.fetchReport(CardTransferReportEvent.LoadReportEvent)
    // collectLatest cancels handling of a state still in progress when a newer state arrives.
    viewModel.viewStateFlow.collectLatest { transferStatusState ->
        when (transferStatusState) {
            is TransferStatusState.Loaded -> {
                // Each Loaded state replaces the adapter, wiring it with the same screen-bound
                // callback at indexes 0, 1 and 2.
                reportAdapter = CardTransferReportAdapter(
                    this,
                    CardTransferReportCallback(this, 0),
                    CardTransferReportCallback(this, 1),
                    CardTransferReportCallback(this, 2)
                )
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = reportAdapter
                viewModel.reports = ArrayList(transferStatusState.items)
                viewModel.itemList = viewModel.reports
                reportAdapter.setReports(viewModel.itemList)
                // An empty result closes the screen rather than showing an empty list.
                if (viewModel.itemList.isEmpty()) finish()
            }

            is TransferStatusState.Removed -> {
                // Removes every entry whose reportId matches the removed id, then refreshes the
                // adapter and clears the input field.
                viewModel.itemList.removeIf { it.reportId == transferStatusState.id }
                viewModel.reports.removeIf { it.reportId == transferStatusState.id }
                reportAdapter.setReports(viewModel.itemList)
                binding.recyclerView.adapter = reportAdapter
                binding.inputField.text.clear()
                if (viewModel.itemList.isEmpty()) finish()
            }

            is TransferStatusState.Cleared -> {
                // A Cleared state triggers a new load, whose Loaded state then rebuilds the list
                // and adapter.
                viewModel.fetchReport(CardTransferReportEvent.LoadReportEvent)
                binding.inputField.text.clear()
            }

            else -> Unit
        }
    }
} else Unit
