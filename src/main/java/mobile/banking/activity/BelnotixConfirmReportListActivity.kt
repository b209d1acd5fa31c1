/*
 * Lists cheque confirmation reports for the base report screen, narrowed by a confirmed/rejected
 * radio group and a free-text search. The inherited items, searchText, binding and detailIntent
 * drive every override here. Reports become TransactionItemModel rows, are removed by id, and a
 * clicked report is put into detailIntent for PichakChequeConfirmActivity. initViews sets
 * viewModel, and setupForm shows and wires the radio group after the base form is built. Row
 * titles come from buildItemTitle, which puts an accept, reject or screen-title prefix before the
 * belnotixId, chosen by status.
 */
package mobile.banking.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.banking.model.TransactionItemModel
import mob.banking.android.R
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.enums.ChequeAcceptStatus
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BelnotixConfirmReportViewModel

class BelnotixConfirmReportListActivity : BelnotixConfirmReportBaseActivity() {

    /**
     * Widens the Int id to Long to compare with report.id; nothing is removed when items is null
     * or no report matches.
     */
    override fun removeItem(id: Int) {
        items?.removeIf { item ->
            val report = item as PichakChequeConfirmReport
            report.id == id.toLong()
        }
    }

    override fun getDetailActivityClass(): Class<*> = PichakChequeConfirmActivity::class.java

    /**
     * When items is null this returns a fresh empty list, so anything added to it is not kept.
     */
    override fun getReportItems(): ArrayList<Any> = items ?: arrayListOf()

    /**
     * The status filter keeps a report only when its chequeStatusStr equals, case-sensitively, the
     * Accepted value while confirmedRadio is checked, or the Rejected value while rejectedRadio is
     * checked. With neither radio checked, no row comes out.
     */
    override fun getTransactionItems(): ArrayList<Any> {
        val result = arrayListOf<Any>()

        // Filter items based on checkbox
        val filteredItems = items?.filter { item ->
            val report = item as PichakChequeConfirmReport
            (binding.confirmedRadio.isChecked && report.chequeStatusStr.equals(
                ChequeAcceptStatus.Accepted.value(),
                false
            )) ||
                    (binding.rejectedRadio.isChecked && report.chequeStatusStr.equals(
                        ChequeAcceptStatus.Rejected.value(),
                        false
                    ))
        }

        filteredItems?.forEach { item ->
            val report = item as PichakChequeConfirmReport
            // Apply search filter
            val searchableText = "" + buildItemTitle(report) +
                    (report.date ?: "") +
                    (report.time ?: "")

            // An empty searchText keeps every row. Otherwise the case-sensitive match runs over
            // title, date and time glued without separators, so with belnotixId 42 and time
            // "10:30" the search "4210" matches across the join.
            if (searchText == "" || searchableText.contains(searchText, false)) {
                result.add(
                    TransactionItemModel(
                        report.id.toInt(),
                        buildItemTitle(report),
                        report.date,
                        report.time,
                        R.drawable.success,
                        null
                    )
                )
            }
        }

        return result
    }


    override fun onItemClicked(item: Any?, id: Long?) {
        // Looks the report up by id in items; if id is null or nothing matches, a null extra is
        // put into detailIntent.
        val selectedItem = items?.find { (it as PichakChequeConfirmReport).id == id } as PichakChequeConfirmReport?
        detailIntent.putExtra("CHEQUE_ACCEPT_RESPONSE_MODEL", selectedItem)
    }

    override fun getEmptyImageResId(): Int = R.drawable.ic_belnotix_confirm_empty

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(BelnotixConfirmReportViewModel::class.java)
    }

    override fun getActivityTitle(): String = "${getString(R.string.belnotix_confirm_report_title)}"

    /**
     * Picks the prefix by status: for Rejected with belnotixId 42 the title is the reject string,
     * the item-title string and 42 joined by spaces. An unknown or non-meaningful status falls
     * back to the screen title.
     */
    private fun buildItemTitle(report: PichakChequeConfirmReport): String {

        // Get the appropriate status string based on the cheque status

        val status = ChequeAcceptStatus.find(report.chequeStatusStr)

        // Build the title string

        val title =
            when {
                AppUtils.isMeaningful(status?.value()) ->
                    when {
                        status?.value() == ChequeAcceptStatus.Accepted.value() -> {
                            "${getString(R.string.cheque_Accept)} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"
                        }

                        status?.value() == ChequeAcceptStatus.Rejected.value() -> {
                            "${getString(R.string.cheque_reject)} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"
                        }
                        else -> {
                            "${getActivityTitle()} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"
                        }
                    }

                else ->
                    "${getActivityTitle()} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"
            }
        return title
    }


    /**
     * super runs first so the base form is in place before the segmented group is made visible and
     * its change listener attached.
     */
    override fun setupForm() {
        super.setupForm()
        binding.segmentedGroup.visibility = View.VISIBLE
        binding.segmentedGroup.setOnCheckedChangeListener(ActivityRadioListener(this, 8))
    }

    companion object {
        /** The static ReportFilterPredicate and ActivityRadioListener read before they filter or reload (its value is not used; 0, the default). */
        @JvmField
        var stableVersion: Int = 0
    }
}
