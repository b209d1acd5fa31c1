/*
 * Lists cheque give-back reports for the base report screen, filtered only by searchText and
 * titled with the give-back string and belnotixId. On a click, the picked report is copied into
 * the shared BelnotixChequeTransferModel singleton. BelnotixChequeGiveBackDetailPreviewActivity is
 * the detail class this screen names. onItemClicked maps receivers and signers through
 * ChequeTransferMapper and signerList through BaseBelnotixMapper. It then builds a
 * BelnotixLansaNexResponseModel, stores it on the singleton and puts the same object into
 * detailIntent under inquiryResponse.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import app.banking.model.TransactionItemModel
import glide.config.BaseBelnotixMapper
import glide.config.ChequeTransferMapper
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.viewmodel.BelnotixGivebackReportViewModel
import belnotix.report.BelnotixChequeGiveBackReport

class BelnotixGiveBackReportListActivity : BelnotixGiveBackReportBaseActivity() {

    /**
     * Compares after widening the Int id to Long; a null items list or an unknown id removes
     * nothing.
     */
    override fun removeItem(id: Int) {
        items?.removeIf { item ->
            val report = item as BelnotixChequeGiveBackReport
            report.id == id.toLong()
        }
    }

    override fun getDetailActivityClass(): Class<*> = BelnotixChequeGiveBackDetailPreviewActivity::class.java

    override fun getReportItems(): ArrayList<Any> = items ?: arrayListOf()

    /**
     * There is no status filter, so every report is a candidate and an empty searchText keeps all
     * of them. Otherwise the case-sensitive match runs over title, date and time joined without
     * separators, with a null date or time counted as empty.
     */
    override fun getTransactionItems(): ArrayList<Any> {
        val result = arrayListOf<Any>()

        items?.forEach { item ->
            val report = item as BelnotixChequeGiveBackReport
            val searchableText = "" +
                    buildItemTitle(report) +
                    (report.date ?: "") +
                    (report.time ?: "")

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

        // Uses the clicked object itself rather than a lookup by id, so it must be a
        // BelnotixChequeGiveBackReport.
        val selectedReport = item as BelnotixChequeGiveBackReport

        // Map receivers

        val mapper = ChequeTransferMapper(this)
        // Receivers and signers both go through toReceiverModels, so signers also end up as
        // receiver models.
        val receivers = mapper.toReceiverModels(selectedReport.receivers)
        val signers = mapper.toReceiverModels(selectedReport.signers)

        val signerList = BaseBelnotixMapper.toSignerModels(selectedReport.signerList)

        // Set instance properties

        with(BelnotixChequeTransferModel.getInstance()) {
            // The singleton is shared, so these writes replace the fields left by any earlier
            // pick.
            belnotixId = selectedReport.belnotixId
            bankCode = selectedReport.bankCode
            description = selectedReport.description
            shebaNumber = selectedReport.shebaNumber
            this.receivers = receivers
            this.signers = signers
            this.signerList = signerList
            reason = selectedReport.reason
            reasonName = selectedReport.reasonName
            bankName = selectedReport.bankName
            // bankLogo is written only when the report has one; otherwise the singleton keeps the
            // logo from an earlier pick.
            selectedReport.bankLogo?.let { bankLogo = it.toInt() }
        }

        // Set up inquiry response model
        BelnotixLansaNexResponseModel().apply {
            // Writes into the chequeInfo a new response model already holds, setting only media,
            // amount and due date and leaving the rest at their defaults.
            chequeInfo.chequeMediaStr = selectedReport.chequeMedia
            chequeInfo.amount = selectedReport.amount
            chequeInfo.dueDate = selectedReport.dueDate
            // The same object goes on the singleton and then into detailIntent, so both carry
            // these cheque fields.
            BelnotixChequeTransferModel.getInstance().belnotixLansaNexResponseModel = this
        }

        // Set result intent
        detailIntent.putExtra(
            "inquiryResponse",
            BelnotixChequeTransferModel.getInstance().belnotixLansaNexResponseModel
        )
    }


    override fun getEmptyImageResId(): Int = R.drawable.ic_belnotix_give_back

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(BelnotixGivebackReportViewModel::class.java)
    }

    override fun getActivityTitle(): String = "${getString(R.string.cheque_GiveBack)}"
    /**
     * Every give-back row gets this fixed title, differing only by belnotixId.
     */
    private fun buildItemTitle(report: BelnotixChequeGiveBackReport) =
        "${getString(R.string.cheque_GiveBack)} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"

    companion object {
        /** The static ReportFilterPredicate reads before it filters (its value is not used; 0, the default). */
        @JvmField
        var stableVersion: Int = 0
    }
}
