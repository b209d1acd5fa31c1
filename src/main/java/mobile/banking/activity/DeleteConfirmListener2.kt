/*
 * Responds to a dialog button click on a report list screen in one of two ways, chosen by mode.
 * Mode 0 starts the digital report count call on the view model's IO context and closes the
 * screen. Any other mode passes each selected transaction's id to deleteTransaction, removes that
 * item from the adapter, turns off selection mode, refreshes the list and resets the delete-all
 * label. It also closes the screen once no transactions remain.
 */
package mobile.banking.activity

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import app.banking.model.TransactionItemModel
import mobile.banking.viewmodel.DigitalReportCountCall

class DeleteConfirmListener2(
    val activity: ReportListBaseActivity,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {

            0 -> {

                // Mode 0 requires the activity to be a DigitalReportListActivity, or this cast
                // throws ClassCastException.
                val viewModel = (activity as DigitalReportListActivity).viewModel
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextIO(),
                    block = { viewModel.DigitalReportCountCall() }
                )


                // finish is called as soon as launch returns, so it does not wait for the count
                // call to complete.
                activity.finish()
            }

            else -> {
                // Walk backwards so removing an item doesn't shift the indices still to visit
                for (index in activity.mAdapter.items.size - 1 downTo 0) {
                    val item = activity.mAdapter.getItem(index) as TransactionItemModel
                    if (item.isSelected) {
                        activity.deleteTransaction((activity.mAdapter.getItem(index) as TransactionItemModel).id)
                        activity.mAdapter.items.removeAt(index)
                    }
                }
                activity.mAdapter.selectionMode = false
                activity.refreshList()
                activity.mDeleteAllButton.setText(R.string.cmd_DelAll2)
                // Emptiness is read from the activity's transactions list, not the adapter items,
                // and that list must be non-null here.
                if (activity.transactions!!.size == 0) {
                    activity.finish()
                }
            }
        }
    }
}
