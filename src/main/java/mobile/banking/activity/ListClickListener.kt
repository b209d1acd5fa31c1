/*
 * Click handler for a ReportListBaseActivity, with kind choosing the role. Kind 0 serves the
 * delete button. With no search text it shows a cancelable confirm dialog whose OK is a
 * DeleteConfirmListener2: kind 1 in selection mode, kind 0 otherwise. With search text it calls
 * showDeleteConfirm, passing whether selection mode is on. Any other kind handles a row click: it
 * acts on the tagged item's id and refreshes the list.
 */
package mobile.banking.activity

import android.view.View
import mob.banking.android.R
import mobile.banking.adapter.DepositListAdapter
import app.banking.model.TransactionItemModel

class ListClickListener(val owner: ReportListBaseActivity, val kind: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (kind) {
            0 -> run {
                val activity = owner
                val adapter: DepositListAdapter = activity.mAdapter
                if (adapter.selectionMode) {
                    // Selection mode changes only the message (report_Alert8 instead of
                    // report_Alert2) and the DeleteConfirmListener2 kind.
                    if (activity.searchText.length == 0) {
                        val builder = activity.createAlertDialogBuilder()
                        builder.setMessageRes(R.string.report_Alert8)
                        builder.setNegativeButtonRes(R.string.cmd_Cancel, null)
                        builder.setPositiveButtonRes(R.string.cmd_Ok, DeleteConfirmListener2(activity, 1))
                        builder.params.cancelable = true
                        builder.show()
                    } else {
                        activity.showDeleteConfirm(true)
                    }
                } else if (activity.searchText.length == 0) {
                    val builder = activity.createAlertDialogBuilder()
                    builder.setMessageRes(R.string.report_Alert2)
                    builder.setNegativeButtonRes(R.string.cmd_Cancel, null)
                    builder.setPositiveButtonRes(R.string.cmd_Ok, DeleteConfirmListener2(activity, 0))
                    builder.params.cancelable = true
                    builder.show()
                } else {
                    activity.showDeleteConfirm(false)
                }
            }
            else -> if (v != null && v.getTag() != null && v.getTag() is TransactionItemModel) {
                val id = (v.getTag() as TransactionItemModel).id
                val activity = owner
                activity.onItemAction(id)
                activity.refreshList()
                // Once the action leaves the adapter with no rows, the activity finishes instead
                // of showing an empty list.
                if (activity.mAdapter.items.size == 0) {
                    activity.finish()
                }
            }
        }
    }

}
