/*
 * Handles the positive button of a delete-confirmation dialog, with kind choosing the screen. Kind
 * 0 removes rows from an AbstractReportListActivity and deletes each matching stored
 * TransactionRecord through its reportManager. Kind 2, set only by the secondary constructor,
 * sends a delete request for one inbox message. Any other kind removes rows from a
 * ReportListBaseActivity and hands each id to onItemAction. In both list kinds, onlyChecked limits
 * removal to rows whose TransactionItemModel is selected; when it is false, every adapter row
 * goes.
 */
package mobile.banking.activity

import android.content.DialogInterface
import mob.banking.android.R
import mobile.banking.entity.BaseRecord
import mobile.banking.entity.TransactionRecord
import app.banking.model.TransactionItemModel
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity
import notification.NotificationRequestTask

class DeleteConfirmListener(val owner: GeneralActivity, val onlyChecked: Boolean, val kind: Int) : DialogInterface.OnClickListener
{
    /** The inbox's single delete (NotificationListActivity.confirmDelete): the screen and the message. */
    @JvmField var activity: NotificationListActivity? = null
    @JvmField var item: NotificationMessageResponseEntity? = null

    // Fixes onlyChecked at false and kind at 2, so onClick takes the single-message branch. That
    // branch dereferences activity and item with !!, so both must be set.
    constructor(activity: NotificationListActivity, item: NotificationMessageResponseEntity) : this(activity, false, 2) {
        this.activity = activity
        this.item = item
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // Kind 2: the inbox's one message, sent as DialogActionListener3 kind 0 sends it for the
            // other inbox; the reply goes to NotificationListActivity$6$1.
            2 -> run {
                val screen = this.activity!!
                screen.deleteRequest = DeleteNotificationRequestEntity()
                // The request is stored on the screen's deleteRequest field before sending, and
                // its JSON payload is what NotificationRequestTask(0) sends.
                screen.deleteRequest.setId(item!!.messageId)
                NotificationRequestTask(0).send(screen.deleteRequest.messagePayloadAsJSON, `NotificationListActivity$6$1`(this), screen, false)
            }
            0 -> run {
                val activity = owner as AbstractReportListActivity
                val adapter = activity.adapter
                if (adapter != null) {
                    // Walks from the last row down, so that removeAt(i) never shifts an index
                    // still to be visited. With 3 rows all selected, it removes index 2, then 1,
                    // then 0.
                    var i = adapter.items.size - 1
                    while (i >= 0) {
                        if (!onlyChecked || (adapter.getItem(i) as TransactionItemModel).isSelected) {
                            val id = (adapter.getItem(i) as TransactionItemModel).id
                            // Only the first stored record whose recId equals the row's id is
                            // deleted; a row with no matching record is still removed from the
                            // adapter.
                            for (j in activity.items.indices) {
                                if ((activity.items[j] as BaseRecord).recId == id) {
                                    val record: TransactionRecord = activity.items.get(j) as TransactionRecord
                                    activity.reportManager.delete(record)
                                    break
                                }
                            }
                            adapter.items.removeAt(i)
                        }
                        i--
                    }
                    // Once rows are removed, selection mode is switched off and the delete-all
                    // button's label goes back to cmd_DelAll2.
                    adapter.selectionMode = false
                    activity.refreshList()
                    activity.deleteAllButton.setText(R.string.cmd_DelAll2)
                }
                // This check sits outside the adapter null check, so onEmptyList can still run
                // when there is no adapter but activity.items is empty.
                if (activity.items.size == 0) activity.onEmptyList()
            }
            else -> run {
                // Unlike kind 0, this branch leaves storage to onItemAction. It also finishes the
                // activity when transactions becomes empty, and transactions must be non-null
                // here.
                val activity = owner as ReportListBaseActivity
                val adapter1 = activity.mAdapter
                var i = adapter1.items.size - 1
                while (i >= 0) {
                    if (!onlyChecked || (adapter1.getItem(i) as TransactionItemModel).isSelected) {
                        activity.onItemAction((adapter1.getItem(i) as TransactionItemModel).id)
                        adapter1.items.removeAt(i)
                    }
                    i--
                }
                adapter1.selectionMode = false
                activity.refreshList()
                activity.mDeleteAllButton.setText(R.string.cmd_DelAll2)
                if (activity.transactions!!.size == 0) activity.finish()
            }
        }
    }

}
