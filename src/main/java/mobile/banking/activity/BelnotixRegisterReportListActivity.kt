/*
 * Lists cheque registration reports for the base report screen, filtered by searchText and titled
 * with the register string and belnotixId. On a click, the picked report is copied into the shared
 * BelnotixChequeRegisterModel singleton; BelnotixChequeRegisterDetailPreviewActivity is the detail
 * class this screen names. Unlike the transfer and give-back screens, onItemClicked puts nothing
 * into detailIntent, so all data travels through the singleton. Along the way, bank name and logo
 * are looked up from the bank code, and each receiver gets its id-type name and hint filled in.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import app.banking.model.TransactionItemModel
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel
import mobile.banking.rest.entity.sayyad.BelnotixSignerModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankListHelper
import mobile.banking.viewmodel.BelnotixRegisterReportViewModel
import belnotix.report.BelnotixChequeRegisterReport

class BelnotixRegisterReportListActivity : BelnotixRegisterReportListActivityBase() {

    /**
     * Same id match as the other report lists: the Int id is widened to Long before comparing.
     */
    override fun removeItem(id: Int) {
        items?.removeIf { item ->
            val report = item as BelnotixChequeRegisterReport
            report.id == id.toLong()
        }
    }

    override fun getDetailActivityClass(): Class<*> = BelnotixChequeRegisterDetailPreviewActivity::class.java

    override fun getReportItems(): ArrayList<Any> = items ?: arrayListOf()

    /**
     * Every report is a candidate. buildItemTitle runs twice per report, once for the search text
     * and once for the row title.
     */
    override fun getTransactionItems(): ArrayList<Any> {
        val result = arrayListOf<Any>()

        items?.forEach { item ->
            val report = item as BelnotixChequeRegisterReport
            val searchableText = "" +
                    buildItemTitle(report) +
                    (report.date ?: "") +
                    (report.time ?: "")

            // An empty searchText keeps all rows; otherwise it is a case-sensitive substring test
            // over title, date and time joined with no separator.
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

        // The clicked object itself is used and must be a BelnotixChequeRegisterReport.
        val selectedReport = item as BelnotixChequeRegisterReport

        // Set instance properties

        with(BelnotixChequeRegisterModel.getInstance()) {
            belnotixId = selectedReport.belnotixId
            // amount is set only when present, so a null amount leaves the value from an earlier
            // pick on the singleton.
            selectedReport.amount?.let { amount = it.toLong() }
            bankCode = selectedReport.bankCode
            // The bank code string is parsed to Int and looked up twice: once for the bank title
            // and once for the logo, which is taken from the found bank's amount field. A
            // non-numeric code throws NumberFormatException from toInt, and a null code skips
            // both, leaving the old name and logo.
            selectedReport.bankCode?.let { code ->
                val parsedBankCode = code.toInt()
                bankName = BankListHelper.findBankByCode(parsedBankCode, this@BelnotixRegisterReportListActivity).title
                bankLogo = BankListHelper.findBankByCode(parsedBankCode, this@BelnotixRegisterReportListActivity).amount
            }

            // A fresh list replaces receivers; a null receivers list on the report yields an empty
            // one.
            receivers = arrayListOf<BelnotixReceiverModel>().apply {
                selectedReport.receivers?.forEach {
                    // These two writes change the report's own receiver objects. idTypeName must
                    // be set first because idTitle is derived from it.
                    it.idTypeName = AppHelper.getBelnotixTypeName(this@BelnotixRegisterReportListActivity, it.idType)
                    it.idTitle = AppHelper.getBelnotixIdentificationHint(it.idTypeName)
                    // The copy is built from the just-updated fields and added to the new list
                    // through apply.
                    BelnotixReceiverModel(
                        it.name,
                        it.shahabId,
                        it.idCode,
                        it.idType,
                        it.acceptTransferStr,
                        it.acceptTransfer,
                        it.lastActionDate,
                        it.idTypeName,
                        it.idTitle
                    ).apply {
                        add(this)
                    }
                }
            }

            // Each signer identification number becomes a BelnotixSignerModel titled with the
            // identification-code string and is added to adapterSignerList.
            selectedReport.identificationNumberSigners?.forEach {
                adapterSignerList.add(BelnotixSignerModel().apply {
                    idCode= it
                    idTitle= getString(R.string.identificationCode)
                }) }
            chequeType = selectedReport.chequeType
            description = selectedReport.description
            dueDate = selectedReport.dueDate
            identificationNumberSigners = selectedReport.identificationNumberSigners
            // reasonName is looked up from the reason code rather than copied from the report.
            reasonName = AppUtils.findPichakReasonTitle(this@BelnotixRegisterReportListActivity, selectedReport.reason)
            serialNo = selectedReport.serialNo
            seriesNo = selectedReport.seriesNo
            shebaNumber = selectedReport.shebaNumber
        }
    }


    override fun getEmptyImageResId(): Int = R.drawable.cheque_register

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(BelnotixRegisterReportViewModel::class.java)
    }

    private fun buildItemTitle(report: BelnotixChequeRegisterReport) =
        "${getString(R.string.cheque_Register)} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"

    override fun getActivityTitle(): String = "${getString(R.string.cheque_Register)}"


    companion object {
        /** The static ReportFilterPredicate reads before it filters (its value is not used; 0, the default). */
        @JvmField
        var stableVersion: Int = 0
    }
}
