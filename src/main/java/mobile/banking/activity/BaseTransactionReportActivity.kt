/*
 * Builds the detail rows of a transaction report screen, with the layout chosen by the reportType
 * passed to the constructor. Type 0 treats the report as a card record and adds a card or source
 * row. It adds a message row only when the amount text is meaningful and is not a boolean word.
 * Any other type adds a last-state row for transfer records of two kinds, and always adds a
 * message row through the overridable addMessageRow. For type 1, onCreate also loads
 * transactionReport from the report manager using the "report_id" intent extra.
 */
package mobile.banking.activity

import android.os.Bundle
import android.widget.LinearLayout
import mob.banking.android.R
import mobile.banking.entity.CardRecord
import mobile.banking.entity.TransferRecord
import mobile.banking.util.AppUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.viewmodel.EnumEntriesHelper
import app.report3.ReportManagerProvider

abstract class BaseTransactionReportActivity(val reportType: Int) : TransactionReportActivity() {

    /**
     * Maps the amount text through EnumEntriesHelper.getErrorMessage; the type-0 layout uses this
     * for its message row.
     */
    open fun messageText(): String? = EnumEntriesHelper.getErrorMessage(transactionReport.amountText)

    /** The report's amount as the screen shows it (InternetReportActivity formats it); the amount text as it came. */
    open fun getFormattedAmount(): String? = transactionReport.amountText

    override fun populateContent(tableLayout: LinearLayout) {

        when (reportType) {
            0 -> {
                // Keeps only what follows the first hyphen of the tracking number, e.g. "12-345"
                // shows as "345" and "1-2-3" as "2-3"; a number without a hyphen is shown as it
                // is.
                var id: String = transactionReport.trackingNumber
                if (id.contains("-")) {
                    val index = id.indexOf("-")
                    if (index != -1)
                        id = id.substring(index + 1)
                }
                AppUtils.addRowDefault(tableLayout, resources.getString(R.string.report_Id), id)


                // Casting to CardRecord throws if a type-0 report is another record type. A
                // supported card number is shown masked under the card label; any other value is
                // shown unmasked under the transfer source label.
                if (CardNumberUtil.isSupportedCardNumber((transactionReport as CardRecord).cardNumber))
                    AppUtils.addRowDefault(
                        tableLayout,
                        resources.getString(R.string.account_CardNo),
                        CardNumberUtil.maskCardNumber((transactionReport as CardRecord).cardNumber)
                    )
                else
                    AppUtils.addRowDefault(
                        tableLayout,
                        resources.getString(R.string.transfer_Source),
                        (transactionReport as CardRecord).cardNumber
                    )

                // onPanelReady is called after the card or source row and before the date row, so
                // any rows it adds land between them.
                onPanelReady(tableLayout)

                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_Date),
                    transactionReport.formatDate("/")
                )
                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_Time),
                    transactionReport.time
                )
                // Type 0 labels the status with report_State, while the other layout uses
                // report_State2.
                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_State),
                    getStatusText(transactionReport.status)
                )
                // The message row is skipped when the amount text is not meaningful or equals
                // "true" or "false" in any letter case; e.g. "FALSE" adds no row, while any other
                // meaningful text does.
                if (AppUtils.isMeaningful(transactionReport.amountText) && transactionReport.amountText.lowercase() != "false" &&
                    transactionReport.amountText.lowercase() != "true"
                ) {
                    AppUtils.addRowDefault(
                        tableLayout,
                        resources.getString(R.string.report_Message),
                        messageText()
                    )
                }
            }

            else -> {
                // Same hyphen trimming as the type-0 branch, so "12-345" is shown as "345".
                var id: String = transactionReport.trackingNumber
                if (id.contains("-")) {
                    val index = id.indexOf("-")
                    if (index != -1)
                        id = id.substring(index + 1)
                }
                AppUtils.addRowDefault(tableLayout, resources.getString(R.string.report_Id), id)

                // With no card row in this layout, onPanelReady runs right after the id row.
                onPanelReady(tableLayout)

                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_Date),
                    transactionReport.formatDate("/")
                )
                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_Time),
                    transactionReport.time
                )
                AppUtils.addRowDefault(
                    tableLayout,
                    resources.getString(R.string.report_State2),
                    getStatusText(transactionReport.status)
                )
                // Only records whose kind is the string "55" or "54" can get a last-state row, and
                // casting such a record to TransferRecord throws if it is not one.
                if (transactionReport.recordKind != null &&
                    (transactionReport.recordKind == 55.toString() || transactionReport.recordKind == 54.toString())
                ) {

                    val reportTransferRecord = transactionReport as TransferRecord
                    // Codes "", "0", "1" and "3" add no row. For other codes the label is
                    // Registered for "2", WaitingForPol for "8" and InProcess otherwise, e.g. "5"
                    // shows InProcess.
                    when (reportTransferRecord.statusCode) {
                        "", "0", "1", "3" -> {}
                        else -> {
                            AppUtils.addRowDefault(
                                tableLayout,
                                resources.getString(R.string.report_LastState),
                                when (reportTransferRecord.statusCode) {
                                    "0" -> resources.getString(R.string.report_Success)
                                    "1" -> resources.getString(R.string.report_Fail)
                                    "2" -> resources.getString(
                                        R.string.report_Registered
                                    )

                                    "3" -> resources.getString(R.string.report_Rejected)
                                    "8" -> resources.getString(
                                        R.string.report_WaitingForPol
                                    )

                                    else -> resources.getString(R.string.report_InProcess)
                                }
                            )
                        }
                    }
                }
                // Unlike type 0, this layout adds the message row without first checking the
                // amount text.
                addMessageRow(tableLayout)
            }
        }
    }


    /**
     * Default message row: the amount text mapped by EnumEntriesHelper.getErrorMessage, with no
     * check on the amount text or on the mapped result; subclasses may override it.
     */
    open fun addMessageRow(tableLayout: LinearLayout?) {
        val message = EnumEntriesHelper.getErrorMessage(transactionReport.amountText)
        AppUtils.addRowDefault(
            tableLayout,
            resources.getString(R.string.report_Message),
            message
        )
    }

    /**
     * Only type 1 loads its report here; every other type only calls super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (reportType) {
            1 -> {
                // super.onCreate runs before the lookup, so afterwards transactionReport holds
                // whatever the lookup returned, null included.
                super.onCreate(savedInstanceState)
                val bundle = intent.extras
                // Without extras or a "report_id" entry, nothing is looked up and no error is
                // shown.
                if (bundle != null && bundle["report_id"] != null) {
                    val reportId = bundle.getInt("report_id")
                    // Finds the first stored TransferRecord with that id through the shared report
                    // manager; a null result triggers showNullReportError.
                    transactionReport = ReportManagerProvider.getInstance().transferRecord.findFirst(
                        reportId, TransferRecord::class.java
                    ) as TransferRecord?
                    if (transactionReport == null) {
                        showNullReportError()
                    }
                }

            }

            else -> super.onCreate(savedInstanceState)
        }
    }

}
