/*
 * Shows stored digital transfer reports as a searchable, deletable list. setupForm takes the
 * reports from the host DigitalReportListActivity, turns each into a TransactionItemModel through
 * buildItems and hands them to a DepositListAdapter. refreshList repeats that build on resume and
 * after every search edit, replacing the adapter contents. Taps, long taps, the row menu and the
 * delete-all button all go to the subclass's onItemAction, and a confirmed delete goes from
 * showDeleteConfirm to removeAll. The concrete activity must be a DigitalReportListActivity,
 * because several methods cast this to it.
 */
package mobile.banking.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.DepositListAdapter
import mobile.banking.enums.OperationResult
import app.banking.model.TransactionItemModel
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.util.DialogUtil
import app.transfer.DigitalTransferReport
import java.util.Locale

abstract class ReportListBaseActivity : BaseActivity(), TextWatcher {
    var transactions: ArrayList<DigitalTransferReport>? = null
    /**
     * Filter text, trimmed and lowercased with numbers converted by afterTextChanged; empty means
     * every report is listed.
     */
    var searchText: String = ""
    lateinit var vListView: ListView
    lateinit var mDeleteAllButton: Button
    lateinit var mAdapter: DepositListAdapter
    lateinit var vSearch: EditText

    /**
     * Needs mAdapter, which only setupForm creates, so a call before setupForm fails on the
     * uninitialised lateinit.
     */
    fun refreshList() {
        transactions = (this as DigitalReportListActivity).items as ArrayList<DigitalTransferReport>
        mAdapter.items.clear()

        val list = buildItems()

        mAdapter.items.addAll(list)
        mAdapter.notifyDataSetChanged()

        // The delete-all button is offered only when at least one row survives the filter.
        if (mAdapter.items.size == 0) {
            mDeleteAllButton.visibility = View.GONE
        } else {
            mDeleteAllButton.visibility = View.VISIBLE
        }
    }

    fun buildItems(): ArrayList<TransactionItemModel> {
        val list = arrayListOf<TransactionItemModel>()

        for (i in transactions!!.indices) {
            val report = transactions!![i]

            // text the search is matched against
            var desc = report.srcDeposit ?: ""
            // Null parts are skipped and the rest are joined with no separator, so deposit "12"
            // and amount "500" give "12500", and a search can match across a field boundary.
            report.sourceDepositOwner?.let { desc += it }
            report.alsaVioOwner?.let { desc += it }
            report.transferAmount?.let { desc += it }
            report.description?.let { desc += it }
            report.transactionId?.let { desc += it }

            // If the success label contains the search text, the text is stored back as a space
            // plus its trimmed form; trim drops that space first, so repeated calls keep a single
            // space.
            if (searchText.isNotEmpty() &&
                BaseActivity.lastActivity.getString(R.string.report_Success)
                    .contains(searchText, ignoreCase = false)
            )
                searchText = " " + searchText.trim { it <= ' ' }

            // A report is left out when its joined text lacks the search text, compared
            // case-sensitively.
            if (searchText != "" && !desc.contains(searchText, ignoreCase = false))
                continue

            var descShow = String.format(
                "%s %s %s",
                getString(R.string.report_Desc_Transfer_13),
                report.transferAmount,
                getString(R.string.balance_Rial)
            )

            // A recipient part is appended from the owner name with numbers converted or, if that
            // has no valid value, from the digital mobile; otherwise the title stays label, amount
            // and currency.
            val str = getString(R.string.report_Desc_Transfer_1)
            val mDestDepOwn = DialogUtil.convertToEnglishNumber(report.alsaVioOwner)
            val alsaVioNumber = report.digitalMobile
            if (ValidationUtil.hasValidValue(mDestDepOwn))
                descShow = String.format("%s %s %s", descShow, str, mDestDepOwn)
            else if (ValidationUtil.hasValidValue(alsaVioNumber))
                descShow = String.format("%s %s %s", descShow, str, alsaVioNumber)

            val title = descShow
            val subTitle = report.date
            val date = report.time
            // A missing status is read as "UNKNOWN"; DONE and UNCERTAIN get the success icon,
            // FAILED the fail icon, any other status the suspend icon.
            val itemIcon =
                when (
                    OperationResult.valueOf(
                        report.transferStatus ?: "UNKNOWN"
                    )
                ) {
                    OperationResult.DONE,
                    OperationResult.UNCERTAIN,
                        -> R.drawable.success

                    OperationResult.FAILED -> R.drawable.fail
                    else -> R.drawable.suspend
                }

            list.add(TransactionItemModel(report.id.toInt(), title, subTitle, date, itemIcon, null))
        }
        return list
    }

    override fun afterTextChanged(s: Editable) {
        searchText = vSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        searchText = DialogUtil.convertToEnglishNumber(searchText)
        refreshList()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        setContentView(R.layout.activity_report_list)
        vListView = findViewById(R.id.reportListView)
        mDeleteAllButton = findViewById(R.id.deleteAll)
    }

    /**
     * Back during selection mode unselects every row, restores the delete-all label and consumes
     * the event instead of leaving the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAdapter.selectionMode) {
                mDeleteAllButton.setText(R.string.cmd_DelAll2)
                for (i in 0 until mAdapter.items.size) {
                    val rec = mAdapter.getItem(i) as TransactionItemModel
                    rec.isSelected = false
                }
                mAdapter.selectionMode = false
                mAdapter.notifyDataSetChanged()
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    abstract fun onItemAction(position: Int)

    override fun setupForm() {
        // The first list is built here rather than through refreshList, because mAdapter is
        // created below from this list.
        transactions = (this as DigitalReportListActivity).items as ArrayList<DigitalTransferReport>
        val list = buildItems()
        val layout = R.layout.view_transaction_item
        // The row menu's delete passes the row model's id, not its position, and does nothing when
        // the view's tag is not a TransactionItemModel.
        val itemsMenu = arrayListOf(
            ActionItem(
                R.drawable.delete,
                getString(R.string.cmd_DelRec)
            ) { view -> (view.tag as? TransactionItemModel)?.let { onItemAction(it.id) } }
        )

        mAdapter = DepositListAdapter(list, this, layout, itemsMenu)
        vSearch = findViewById(R.id.searchField)
        vSearch.addTextChangedListener(this)
        vListView.adapter = mAdapter

        // A tap passes the row position; a long tap first turns on selection mode and returns true
        // to consume the event.
        vListView.setOnItemClickListener { _, _, position, _ ->
            onItemAction(position)
        }
        vListView.setOnItemLongClickListener { _, _, position, _ ->
            mAdapter.selectionMode = true
            onItemAction(position)
            true
        }
        super.setupForm()

        // The delete-all button passes -1, outside the range of row positions.
        mDeleteAllButton.setOnClickListener { view -> onItemAction(-1) }
    }

    /**
     * Only OK calls removeAll with the same flag; cancelling or dismissing the dialog does
     * nothing.
     */
    fun showDeleteConfirm(onlyChecked: Boolean) {
        val mess = if (onlyChecked) {
            getString(R.string.report_Alert8)
        } else {
            getString(R.string.report_Alert9)
        }

        createAlertDialogBuilder()
            .setMessage(mess)
            .setNegativeButton(R.string.cmd_Cancel, null)
            .setPositiveButton(
                R.string.cmd_Ok
            ) { dialog, which -> removeAll(onlyChecked) }
            .setCancelable(true)
            .show()
    }

    /** Deletes the report with this row id: from the list shown and from the store. */
    fun deleteTransaction(id: Int) {
        // The report leaves the in-memory list at once while the repository delete runs on the
        // view model's IO context; the shown list changes only on the next refreshList.
        val activity = this as DigitalReportListActivity
        activity.items.removeAll { it is DigitalTransferReport && it.id.toInt() == id }
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
            viewModel.reportRepository.deleteReport(id.toLong())
        }
    }

    protected open fun removeAll(onlyChecked: Boolean) {}
}
