package mobile.banking.activity

import android.util.Log
import android.view.View

import java.util.ArrayList

import mob.banking.android.R.string

import app.banking.model.TransactionItemModel
import mobile.banking.viewmodel.requestForBelnotixClearing

/**
 * Handles clicks for report screens; kind 0 opens the filter, 1 clears the listed rows, and any other
 * value requests clearing for the tapped row.
 */
class ReportClickListener(
    val owner: BaseBelnotixReportListActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = owner
                activity.requestReports()
            }
            1 -> {
                val activity = owner
                // In select mode the selected rows are cleared; otherwise the whole list, which is
                // passed to showClearAllDialog as true or false.
                if (activity.transactionAdapter.selectionMode) {
                    // With no search text a plain confirmation dialog is shown and its OK listener
                    // takes over; with a search active, showClearAllDialog asks instead.
                    if (activity.searchText.isEmpty()) {
                        // An empty list is handed to the OK listener, which is expected to fill or
                        // use it itself.
                        val selectedList = ArrayList<TransactionItemModel>()
                        val builder = activity.createAlertDialogBuilder()
                        builder.setMessage(string.report_Alert8)
                        builder.setNegativeButton(string.cmd_Cancel, null)
                        builder.setPositiveButton(string.cmd_Ok,
                            DialogActionListener2(0, activity, selectedList))
                        builder.params.cancelable = true
                        builder.show()
                    } else {
                        activity.showClearAllDialog(true)
                    }
                } else {
                    if (activity.searchText.isEmpty()) {
                        val builder = activity.createAlertDialogBuilder()
                        builder.setMessage(string.report_Alert2)
                        builder.setNegativeButton(string.cmd_Cancel, null)
                        builder.setPositiveButton(string.cmd_Ok, TransactionSelectionListener(activity, false, ArrayList()))
                        builder.params.cancelable = true
                        builder.show()
                    } else {
                        activity.showClearAllDialog(false)
                    }
                }
            }
            else -> {
                // Request clearing for the tapped transaction
                if (view == null) return
                // Each guard returns quietly, so a row whose tag is missing or of another type is
                // ignored.
                if (view.tag == null) return
                if (view.tag !is TransactionItemModel) return
                val tag = view.tag
                val model = (tag as TransactionItemModel).id
                val viewModel = owner.viewModel
                try {
                    viewModel.requestForBelnotixClearing(
                        model
                    )
                } catch (e: Exception) {
                    // A failure in the clearing request is logged; the user gets no feedback
                    // here.
                    Log.e("ReportClickListener", "Clearing request failed", e)
                }
            }
        }
    }
}
