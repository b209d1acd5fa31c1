/*
 * Shows stored transfer reports from a subclass-supplied source in a searchable list and lets the
 * user open or delete them. initForm binds the list and delete button, and setupForm loads the
 * reports, builds the adapter from them and wires the listeners. onResume and every search-text
 * change call refreshList, which reloads through getReports and rebuilds rows with getItems,
 * filtered by the shared search field. A long press turns on selection mode, in which taps toggle
 * rows, and back turns it off. The delete button picks one of four delete paths from the selection
 * mode and the search text, and each path can finish the activity once no reports remain.
 */
package mobile.banking.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import java.util.Locale
import mob.banking.android.R
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.DepositListAdapter
import app.transfer.DigitalTransferReport
import mobile.banking.enums.OperationResult
import app.banking.model.TransactionItemModel
import mobile.banking.util.PersianUtil

abstract class ReportListFromDBActivity : GeneralActivity(), TextWatcher {
    /**
     * Holds the normalized search text, or an empty string for no filter; getItems may rewrite it
     * with a leading space.
     */
    protected var search = ""
    private lateinit var vListView: ListView
    protected lateinit var vSearch: EditText
    /**
     * Stays null until refreshReports runs; getItems dereferences it with !!, so reports must be
     * loaded before any rows are built.
     */
    private var mReports: ArrayList<DigitalTransferReport>? = null
    private lateinit var mAdapter: DepositListAdapter
    private lateinit var mDeleteAllButton: Button

    protected abstract fun getReportActivity(): Class<*>

    override fun setupForm() {
        // Must come before the adapter is built, because getItems reads mReports.
        refreshReports()
        // adapter initial
        mAdapter = DepositListAdapter(
            getItems(),
            this,
            R.layout.view_transaction_item,
            getActions()
        )


        vSearch = findViewById<View>(R.id.searchField) as EditText
        vSearch.addTextChangedListener(this)
        // vListView is assigned in initForm, so initForm has to run before this method.
        vListView.adapter = mAdapter
        // In selection mode a tap flips that row's isSelected flag and redraws the list; otherwise
        // it opens the report by the row model's id, not the adapter's id argument.
        vListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (mAdapter.selectionMode) {
                    (mAdapter.getItem(position) as TransactionItemModel).isSelected =
                        !(mAdapter.getItem(position) as TransactionItemModel).isSelected
                    mAdapter.notifyDataSetChanged()
                } else {
                    handleItemClick(
                        parent,
                        view,
                        position,
                        (mAdapter.getItem(position) as TransactionItemModel).id.toLong()
                    )
                }
            }
        // A long press selects the pressed row, relabels the button as a record delete and enters
        // selection mode; returning true consumes the press so no click is delivered after it.
        vListView.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->
                mDeleteAllButton.setText(R.string.cmd_DelRec)
                (mAdapter.getItem(position) as TransactionItemModel).isSelected =
                    true
                mAdapter.selectionMode = true
                mAdapter.notifyDataSetChanged()
                true
            }
        super.setupForm()

        // Chooses the path from two flags; for example, in selection mode with search "12" it
        // calls deleteFiltered(true), which removes only selected rows still visible under that
        // filter.
        mDeleteAllButton.setOnClickListener {
            if (mAdapter.selectionMode) {
                if (search.length == 0) deleteSelection() else deleteFiltered(true)
            } else {
                if (search.length == 0) deleteAllDialog() else deleteFiltered(false)
            }
        }
    }

    /**
     * delete row press action
     */
    protected fun getActions(): ArrayList<ActionItem> {
        val actions =
            ArrayList<ActionItem>()
        // The action reads the row model from the clicked view's tag, deletes that report, reloads
        // the list and finishes the activity when no rows are left.
        actions.add(
            ActionItem(
                R.drawable.delete,
                getString(R.string.cmd_DelRec),
                View.OnClickListener { view ->
                    if (view != null && view.tag != null && view.tag is TransactionItemModel) {
                        deleteReport((view.tag as TransactionItemModel).id)
                        refreshList()
                        if (mAdapter.count == 0)
                            afterDeleteAll()

                    }
                })
        )
        return actions
    }

    /**
     * Back in selection mode clears every row's selection, restores the delete-all label and
     * consumes the key; otherwise default back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAdapter.selectionMode) {
                mDeleteAllButton.setText(R.string.cmd_DelAll2)
                for (i in 0 until mAdapter.count) {
                    (mAdapter.getItem(i) as TransactionItemModel).isSelected =
                        false
                }
                mAdapter.selectionMode = false
                mAdapter.notifyDataSetChanged()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    /**
     * Sets the layout and binds the list and button that setupForm and refreshList use later.
     */
    override fun initForm() {
        setContentView(R.layout.activity_report_list)
        vListView = findViewById<View>(R.id.reportListView) as ListView

        //Init delete all button
        mDeleteAllButton = findViewById<View>(R.id.deleteAll) as Button
    }

    private fun refreshReports() {
        mReports = getReports()
    }

    /**
     * Reloads reports, replaces the adapter rows in place and hides the delete button when the
     * list is empty.
     */
    protected fun refreshList() {
        refreshReports()
        mAdapter.items.clear()
        mAdapter.items.addAll(getItems())
        mAdapter.notifyDataSetChanged()
        if (mAdapter.count == 0) mDeleteAllButton.visibility =
            View.GONE else mDeleteAllButton.visibility =
            View.VISIBLE
    }

    /*
    * add values to the list of reports
    * */

    protected fun getItems(): ArrayList<TransactionItemModel> {
        val items = ArrayList<TransactionItemModel>()
        for (i in mReports!!.indices) {
            val searchValue = getSearch(mReports!![i])

            // When the success label text contains the query, search becomes a space plus the
            // trimmed query, e.g. "x" becomes " x"; trimming first keeps repeated passes at " x".
            // Because search is a field, the change lasts until the next text change.
            if (search.length > 0) {
                val status: String = lastActivity.getString(R.string.report_Success)
                if (status.contains(search)) {
                    search = " " + search.trim { it <= ' ' }
                }
            }

            // The check is a plain substring test on the joined fields. A null status is treated
            // as "UNKNOWN". DONE and UNCERTAIN get the success icon, FAILED gets the fail icon and
            // any other constant gets the suspend icon. valueOf throws for a name that is not an
            // OperationResult constant.
            if (search == "" || searchValue.contains(search)) {
                // add values from search result among all fields of report
                items.add(
                    TransactionItemModel(
                        mReports!![i].id.toInt(),
                        getItemDescription(mReports!![i]),
                        mReports!![i].date,
                        mReports!![i].time,
                        when (OperationResult.valueOf(mReports!![i].transferStatus
                            ?: "UNKNOWN")) {
                            (OperationResult.DONE),
                            (OperationResult.UNCERTAIN) -> R.drawable.success

                            (OperationResult.FAILED) -> R.drawable.fail

                            else -> R.drawable.suspend
                        },
                        mReports!![i]
                    )
                )
            }
        }
        return items
    }

    // joins the searchable fields of a report, skipping missing ones
    open fun getSearch(report: DigitalTransferReport): String {
        // Fields are joined without separators, so a match can span two fields: srcDeposit ending
        // "12" plus alsaVio starting "34" matches "1234".
        var searchValue = ""
        if (report.srcDeposit != null) searchValue += report.srcDeposit
        if (report.alsaVio != null) searchValue += report.alsaVio
        if (report.alsaVioOwner != null) searchValue += report.alsaVioOwner
        if (report.transferAmount != null) searchValue += report.transferAmount
        if (report.description != null) searchValue += report.description
        if (report.transferDate != null) searchValue += report.transferDate
        return searchValue
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows changes made while another screen was open.
        refreshList()
    }

    protected fun handleItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The detail activity gets the report id as a Long extra under "keyReportId".
        val selectedReport = Intent(applicationContext, getReportActivity())
        selectedReport.putExtra("keyReportId", id)
        startActivity(selectedReport)
    }

    protected abstract fun getItemDescription(report: DigitalTransferReport): String

    protected abstract fun getReports(): ArrayList<DigitalTransferReport>?

    protected abstract fun deleteReport(recId: Int)
    protected abstract fun deleteAll()

    /**
     * With selection true it deletes only selected visible rows; otherwise it deletes every row
     * that passes the current filter.
     */
    private fun deleteFiltered(selection: Boolean) {
        var message = getString(R.string.report_Alert9)
        if (selection) message =
            getString(R.string.report_Alert8)
        createAlertDialogBuilder()
            .setMessage(message)
            .setNegativeButton(R.string.cmd_Cancel, null)
            .setPositiveButton(R.string.cmd_Ok) { dialog, which ->
                for (i in mAdapter.count - 1 downTo 0) {
                    // Walking from the last index down keeps removeAt from shifting rows that have
                    // not been visited yet.
                    if (selection && !(mAdapter.getItem(i) as TransactionItemModel).isSelected
                    ) continue
                    deleteReport((mAdapter.getItem(i) as TransactionItemModel).id)
                    mAdapter.items.removeAt(i)
                }
                mAdapter.selectionMode = false
                refreshList()
                mDeleteAllButton.setText(R.string.cmd_DelAll2)
                // mReports was just reloaded with all reports, not only filtered ones, so the
                // screen closes only when nothing is left at all.
                if (mReports!!.size == 0) afterDeleteAll()
            }.setCancelable(true)
            .show()
    }

    private fun deleteAllDialog() {
        createAlertDialogBuilder()
            .setMessage(R.string.report_Alert2)
            .setNegativeButton(R.string.cmd_Cancel, null)
            .setPositiveButton(R.string.cmd_Ok) { dialog, which ->
                deleteAll()
                // Finishes right after deleteAll without refreshing the list.
                afterDeleteAll()
            }.setCancelable(true)
            .show()
    }

    private fun deleteSelection() {
        createAlertDialogBuilder()
            .setMessage(R.string.report_Alert8)
            .setNegativeButton(R.string.cmd_Cancel, null)
            .setPositiveButton(R.string.cmd_Ok) { dialog, which ->
                for (i in mAdapter.count - 1 downTo 0) {
                    // Same backward walk as deleteFiltered, used when there is no search text.
                    if ((mAdapter.getItem(i) as TransactionItemModel).isSelected) {
                        deleteReport((mAdapter.getItem(i) as TransactionItemModel).id)
                        mAdapter.items.removeAt(i)
                    }
                }
                mAdapter.selectionMode = false
                refreshList()
                mDeleteAllButton.setText(R.string.cmd_DelAll2)
                if (mReports!!.size == 0) afterDeleteAll()
            }.setCancelable(true)
            .show()
    }

    private fun afterDeleteAll() {
        finish()
    }

    override fun afterTextChanged(s: Editable) {
        // Trims, lowercases with the default locale and passes the text through
        // PersianUtil.convertToEnglishNumber, then refreshes the list; the field's own text is
        // left unchanged.
        search = vSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        search = PersianUtil.convertToEnglishNumber(search)
        refreshList()
    }

    /**
     * Required by TextWatcher; only afterTextChanged does work.
     */
    override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
    override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

    protected fun hasDelete(): Boolean {
        return true
    }
}
