/*
 * Lists cheque transfer reports for the base report screen, filtered only by searchText and titled
 * with the transfer string and belnotixId. On a click, the picked report is copied into the shared
 * BelnotixChequeTransferModel singleton; BelnotixChequeTransferDetailPreviewActivity is the detail
 * class this screen names. onItemClicked maps receivers and signers through ChequeTransferMapper
 * and signerList through BaseBelnotixMapper. It then builds a BelnotixLansaNexResponseModel with a
 * fresh chequeInfo, stores it on the singleton and puts the same object into detailIntent under
 * inquiryResponse.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import app.banking.model.TransactionItemModel
import glide.config.BaseBelnotixMapper
import glide.config.ChequeTransferMapper
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.BelnotixChequeInfoModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.viewmodel.BelnotixTransferReportViewModel
import belnotix.report.BelnotixChequeTransferReport

class BelnotixTransferReportListActivity : BelnotixTransferReportBase() {


    /**
     * Widens the Int id to Long for the match; with items null nothing is removed.
     */
    override fun removeItem(id: Int) {
        items?.removeIf { item ->
            val report = item as BelnotixChequeTransferReport
            report.id == id.toLong()
        }
    }

    override fun getDetailActivityClass(): Class<*> = BelnotixChequeTransferDetailPreviewActivity::class.java


    /**
     * A null items list gives a new empty list that is not stored back.
     */
    override fun getReportItems(): ArrayList<Any> = items ?: arrayListOf()


    /**
     * A report is kept when searchText is empty, or when its title, date and time, joined without
     * spaces, contain it case-sensitively. For a title ending in 7 and time "09:15", the search
     * "709" matches across the join.
     */
    override fun getTransactionItems(): ArrayList<Any> {
        val result = arrayListOf<Any>()

        items?.forEach { item ->
            val report = item as BelnotixChequeTransferReport
            // Apply search filter
            val searchableText =
                "" + buildItemTitle(report) +
                (report.date ?: "") + (report.time ?: "")


            if (searchText == "" || searchableText.contains(searchText, false)) {
                // Every row uses the success icon and a null last argument, whatever the report's
                // state.
                result.add(
                    TransactionItemModel(
                        report.id.toInt(),

                        buildItemTitle(report),

                        report.date,

                        report.time,

                        R.drawable.success,

                        null,
                    )
                )
            }
        }


        return result
    }

    override fun onItemClicked(item: Any?, id: Long?) {

        // Uses the clicked object rather than the id, and casts it to
        // BelnotixChequeTransferReport.
        val selectedItem = item as BelnotixChequeTransferReport

        // Map receivers and signers

        val mapper = ChequeTransferMapper(this)
        val receivers = mapper.toReceiverModels(selectedItem.receivers)
        // signers are mapped with toReceiverModels, the same call used for receivers.
        val signers = mapper.toReceiverModels(selectedItem.signers)
        val innerList = BaseBelnotixMapper.toSignerModels(selectedItem.signerList)

        // Set instance properties

        with(BelnotixChequeTransferModel.getInstance()) {
            // Writes into a shared singleton, so the fields set here overwrite those of any
            // previous selection.
            belnotixId = selectedItem.belnotixId
            bankCode = selectedItem.bankCode
            description = selectedItem.description
            shebaNumber = selectedItem.shebaNumber
            this.receivers = receivers
            this.signers = signers
            this.signerList = innerList
            reason = selectedItem.reason
            reasonName = selectedItem.reasonName
            bankName = selectedItem.bankName

            // Set bank logo if available

            selectedItem.bankLogo?.let {
                bankLogo = it.toInt()
            }
        }

        // Set up inquiry response model

        BelnotixLansaNexResponseModel().apply {
            // A new BelnotixChequeInfoModel replaces the default one. Besides media, amount and
            // due date, it carries series, serial, issue date and guarantee status.
            chequeInfo = BelnotixChequeInfoModel().apply {
                chequeMediaStr = selectedItem.chequeMedia
                seriesNo = selectedItem.seriesNumber
                serialNo = selectedItem.serialNumber
                issueDate = selectedItem.issueDate
                amount = selectedItem.amount
                dueDate = selectedItem.dueDate
                guaranteeStatusStr = selectedItem.guaranteeStatus
            }
            // Stored on the singleton first, so the extra below reads back this same object.
            BelnotixChequeTransferModel.getInstance().belnotixLansaNexResponseModel = this
        }

        // Set result intent

        detailIntent.putExtra(
            "inquiryResponse",
            BelnotixChequeTransferModel.getInstance().belnotixLansaNexResponseModel
        )
    }


    override fun getEmptyImageResId(): Int = R.drawable.ic_belnotix_transfer_empty

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(BelnotixTransferReportViewModel::class.java)
    }

    private fun buildItemTitle(report: BelnotixChequeTransferReport) =
        "${getString(R.string.cheque_Transfer)} ${getString(R.string.belnotix_report_item_title)} ${report.belnotixId}"

    override fun getActivityTitle(): String = "${getString(R.string.cheque_Transfer)}"


    companion object {
        /** The static ReportFilterPredicate reads before it filters (its value is not used; 0, the default). */
        @JvmField
        var stableVersion: Int = 0
    }
}
