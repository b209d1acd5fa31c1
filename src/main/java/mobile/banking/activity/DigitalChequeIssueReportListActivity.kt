/*
 * Lists issued digital cheque reports from the inherited items list, filters them by the search
 * text, and opens DigitalChequeIssueActivity for a tapped entry. getTransactionItems turns each
 * report into a row titled by getReportTitle, with date, time and a success icon. onItemClicked
 * finds the report by id and attaches it to the detail intent as digitalChequeModel. removeItem
 * drops entries by id, and initViews creates the view model.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import app.actions.StringHelpers
import mob.banking.android.R
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.viewmodel.DigitalChequeIssueReportViewModel
import app.banking.model.TransactionItemModel

class DigitalChequeIssueReportListActivity : ComponentDigitalChequeIssueActivity() {

    override fun getReportItems(): ArrayList<Any> {
        // A null items list is reported as an empty list rather than null.
        return items ?: arrayListOf()
    }

    override fun getDetailActivityClass(): Class<*> {
        return DigitalChequeIssueActivity::class.java
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this)[DigitalChequeIssueReportViewModel::class.java]
    }

    override fun getTransactionItems(): ArrayList<Any> {
        val transactionItemModel = arrayListOf<Any>()
        items?.let { items ->
            for (item in items as ArrayList<DigitalChequeIssueModelReport>) {
                // The searchable text is the title followed directly by date and time, with a
                // missing date or time read as empty.
                val searchItem =
                    StringHelpers.joinStrings("", getReportTitle(item)) + (item.date ?: "") + (item.time ?: "")
                // An empty search text keeps every row; contains with ignoreCase false makes the
                // match case-sensitive.
                if (searchText == "" || searchItem.contains(searchText, false))
                    transactionItemModel.add(
                        TransactionItemModel(
                            item.id.toInt(),
                            getReportTitle(item),
                            item.date,
                            item.time,
                            R.drawable.success,
                            null
                        )
                    )
            }
        }
        return transactionItemModel
    }

    override fun onItemClicked(targetClass: Any?, id: Long?) {
        val item = targetClass as DigitalChequeIssueModelReport
        val items = items
        // The report is looked up again by id in the list, and null is put on the intent when no
        // entry has that id.
        val digitalChequeIssueModelReport = items?.find { (it as DigitalChequeIssueModelReport).id == id } as DigitalChequeIssueModelReport?
        detailIntent.putExtra("digitalChequeModel", digitalChequeIssueModelReport)
    }

    fun getReportTitle(item: DigitalChequeIssueModelReport): String {
        return "${getString(R.string.cheque_Register)} ${getString(R.string.belnotix_report_item_title)} ${item.belnotixId}"
    }

    override fun getEmptyImageResId(): Int {
        return R.drawable.ic_digital_cheque_issue_title_logo
    }

    override fun getActivityTitle(): String {
        return getString(R.string.digital_cheque_issue)
    }

    override fun removeItem(index: Int) {
        // The index argument is compared as an id, not used as a position, and every entry with
        // that id is removed.
        items?.removeIf { (it as DigitalChequeIssueModelReport).id == index.toLong() }
    }

    companion object {
        /** The static ReportFilterPredicate reads before it filters (its value is not used; 0, the default). */
        @JvmField
        var defaultType: Int = 0
    }
}
