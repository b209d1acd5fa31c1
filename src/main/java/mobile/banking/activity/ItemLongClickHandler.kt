/*
 * Long-pressing a list item puts a report list into selection mode. The pressed item is marked
 * selected, the adapter's selectionMode is turned on and the list redrawn, and the delete button's
 * text changes to cmd_DelRec. Index 0 serves ReportListBaseActivity and any other index serves
 * AbstractReportListActivity, with the same steps on differently named fields.
 */
package mobile.banking.activity

import android.view.View
import android.widget.AdapterView
import mob.banking.android.R
import app.banking.model.TransactionItemModel

class ItemLongClickHandler(
    private val owner: BaseActivity,
    private val index: Int
) : AdapterView.OnItemLongClickListener {
    @Override
    override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ): Boolean {
        when (index) {
            0 -> {
                owner as ReportListBaseActivity
                owner.mDeleteAllButton.setText(R.string.cmd_DelRec)
                // position indexes the adapter directly and must lie within its item range.
                val item: TransactionItemModel =
                    owner.mAdapter.getItem(position) as TransactionItemModel
                item.isSelected = true
                val adapter = owner.mAdapter
                adapter.selectionMode = true
                adapter.notifyDataSetChanged()
            }

            else -> {
                owner as AbstractReportListActivity
                owner.deleteAllButton.setText(R.string.cmd_DelRec)
                val item: TransactionItemModel =
                    owner.adapter.getItem(position) as TransactionItemModel
                item.isSelected = true
                val adapter = owner.adapter
                adapter.selectionMode = true
                adapter.notifyDataSetChanged()
            }
        }
        // Returning true consumes the long press, so no item click follows it.
        return true
    }
}
