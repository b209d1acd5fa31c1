/*
 * Shows a saved card-transfer report and lets it be saved as an image. initForm passes the report
 * id from the intent to the view model, and createViewRows collects the view model's UI state,
 * drives the bottom button's busy text and, on Success, hands the report to fillReportRows, which
 * appends labeled rows. setWatermark and addShareFooter read reportViewModel.report to choose a
 * background and footer text from the transfer state. onActivityResult, for request 1401, draws
 * formLayout into a bitmap and writes it as JPEG to the returned URI.
 */
package mobile.banking.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus
import mobile.banking.data.transfer.card.enums.CardTransferType
import mobile.banking.databinding.ActivityReportBinding
import mobile.banking.databinding.ButtonWithProgressBinding
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportUiState
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transfer.card.report.CardTransferReportEvent
import status.ReportStatusFactory

class CardTransferReportDBActivity : CardTransferReportDBComponentActivity() {

    /**
     * Assigned in initLayout; createViewRows reads binding.buttonBinding, so initLayout must have
     * run first or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReportBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance and its uiState survive
     * configuration changes.
     */
    val reportViewModel: CardTransferReportViewModel by viewModels()

    override fun getActivityTitle(): String = getString(R.string.report_Transfer)

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_main)
        binding.optionalLayout.visibility = View.GONE
    }

    /**
     * Left empty here; rows are added by fillReportRows when the view model emits Success.
     */
    override fun setupReport() {}

    override fun initForm() {
        super.initForm()
        // Load the report whose id was passed in the intent
        if (intent.hasExtra("keyReportId")) {
            // getStringExtra can still return null when the extra exists but is not a String, in
            // which case no fetch is requested.
            val reportId = intent.getStringExtra("keyReportId")
            reportId?.let { id ->
                reportViewModel.fetchReport(CardTransferReportEvent.ReportIdEvent(id))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored.
        if (resultCode == RESULT_OK && requestCode == 1401) {
            var fos: FileOutputStream? = null
            try {
                val uri = data?.data
                // With no URI, fos stays null, so the form is still drawn below but nothing is
                // written.
                fos = if (uri != null) {
                    contentResolver.openOutputStream(uri) as FileOutputStream?
                } else {
                    null
                }
            } catch (e: FileNotFoundException) {
                e.message
                DialogUtil.showMessage(
                    this,
                    Toast.LENGTH_LONG,
                    getString(R.string.share_report_error_try_again_message),
                    MessageType.Fail
                )
            }
            try {
                formLayout?.let { view ->
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    formLayout?.draw(canvas)
                    if (fos != null) {
                        // JPEG at quality 100; any transparency in the drawn form is lost.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()
                    }
                }
            } catch (e: Exception) {
                e.message
                DialogUtil.showMessage(
                    this,
                    Toast.LENGTH_LONG,
                    getString(R.string.share_report_error_try_again_message),
                    MessageType.Fail
                )
            } finally {
                // Runs on every path, including when compress throws; errors from close are
                // ignored.
                try {
                    fos?.close()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    override fun setWatermark(view: View?) {
        try {
            val report = reportViewModel.report
            // With a null view or null state the view is left untouched.
            if (view != null && report.state != null) {
                view.visibility = View.VISIBLE
                val state = report.state
                // The int state is compared with enum ordinals, so the order of CardTransferStatus
                // constants decides the mapping. Uncertain and Unknown share one watermark,
                // Success has its own, and every other value, such as TransactionFail, gets the
                // unsuccessful one.
                if (state == CardTransferStatus.Uncertain.ordinal || state == CardTransferStatus.Unknown.ordinal) {
                    view.background = ContextCompat.getDrawable(this, R.drawable.report_uncertain_watermark)
                } else if (state == CardTransferStatus.Success.ordinal) {
                    view.background = ContextCompat.getDrawable(this, R.drawable.report_success_watermark)
                } else {
                    view.background = ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark)
                }
            }
        } catch (e: Exception) {
            // Any exception leaves the view as it was.
            e.message
        }
    }

    override fun createViewRows(source: LinearLayout?) {
        // collectLatest cancels the handling of an older state when a newer one arrives, and
        // lifecycleScope stops collection when the activity is destroyed. Each call to
        // createViewRows starts another collector.
        lifecycleScope.launch(Dispatchers.Main) {
            reportViewModel.uiState.collectLatest { state ->
                when (state) {
                    is CardTransferReportUiState.Loading -> {
                        applyBusyState(binding.buttonBinding, state.message, true)
                    }
                    is CardTransferReportUiState.Idle -> {
                        applyBusyState(binding.buttonBinding, state.buttonText, false)
                    }
                    is CardTransferReportUiState.Success -> {
                        applyBusyState(binding.buttonBinding, state.message, false)
                        val report = state.data
                        // fillReportRows needs a non-null layout, so source must be non-null
                        // whenever a Success state is collected.
                        fillReportRows(source!!, report)
                    }
                    is CardTransferReportUiState.Error -> {
                        applyBusyState(binding.buttonBinding, state.message, false)
                    }
                }
            }
        }

        binding.buttonBinding.button.setOnClickListener {
            // The button closes the screen whatever state is shown.
            finish()
        }
    }

    override fun addShareFooter(source: LinearLayout?) {
        val report = reportViewModel.report
        var desc = ""
        if (report.state != null) {
            val state = report.state
            // Success and TransactionFail share one text, and Uncertain and Unknown share another.
            // Any other state, or a null state, leaves the footer description empty.
            desc = when (state) {
                CardTransferStatus.Success.ordinal -> getString(R.string.report_Share_Transfer)
                CardTransferStatus.TransactionFail.ordinal -> getString(R.string.report_Share_Transfer)
                CardTransferStatus.Uncertain.ordinal, CardTransferStatus.Unknown.ordinal -> getString(R.string.report_Share_Register_Transfer)
                else -> ""
            }
        }
        AppUtils.addTitleRow(source, getString(R.string.main_Title2), desc)
    }

    fun applyBusyState(source: ButtonWithProgressBinding, text: String?, busy: Boolean) {
        source.setLoading(busy)
        // While busy the passed text is ignored and the generic busy string is shown, so a Loading
        // message never reaches the button.
        if (busy) {
            source.setMsg(getString(R.string.alert_Busy))
        } else {
            source.setMsg(text)
        }
    }

    /**
     * parent and layout are the same LinearLayout, and rows are appended in the order below.
     * Passing layout.childCount as the position places each transaction row after the rows already
     * added.
     */
    fun fillReportRows(source: LinearLayout, report: CardTransferReportDomainEntity) {
        val parent = source
        val layout = source

        val reportId = report.reportId
        // Show only the part of the id after the dash
        var finalReportId = reportId
        // Only the part after the first dash is kept: "abc-12-3" becomes "12-3". An id with no
        // dash is shown whole.
        if (reportId.contains("-")) {
            val firstDash = reportId.indexOf("-")
            if (firstDash != -1) {
                finalReportId = reportId.substring(firstDash + 1, reportId.length)
            }
        }
        AppUtils.addRowDefault(parent, resources.getString(R.string.report_Id), finalReportId)

        val sourceCardNumber = report.sourceCardNumber
        // The masked number row needs a supported card number, while the source bank row below
        // needs only a non-empty one.
        if (CardNumberUtil.isSupportedCardNumber(sourceCardNumber)) {
            AppUtils.addRowDefault(
                parent,
                resources.getString(R.string.account_CardNo),
                CardNumberUtil.maskCardNumber(sourceCardNumber)
            )
        }

        if (AppHelper.isNotNullOrEmpty(sourceCardNumber)) {
            AppUtils.addTransactionRow(
                layout,
                resources.getString(R.string.transfer_Bank_Src),
                BankingUtils.getBankName(sourceCardNumber),
                layout.childCount,
                BankingUtils.getCardIconResource(sourceCardNumber),
                0,
                true
            )
        }

        // transferType is compared with CardTransferType ordinals. Card and IBAN transfers have
        // their own branches, and every other value is shown as a deposit transfer.
        val transferType = report.transferType
        if (transferType == CardTransferType.CardToCardInquiry.ordinal ||
            transferType == CardTransferType.CardToCardConfirm.ordinal
        ) {
            val symeNex = report.destinationCardNumber
            // With a null destination, neither the destination rows nor the owner row are added.
            if (symeNex != null) {
                // Four or fewer characters are shown as a suffix, so "1234" becomes "xxxx-1234".
                // Longer values are masked and also get a bank row.
                if (symeNex.length > 4) {
                    AppUtils.addRowDefault(
                        parent,
                        resources.getString(R.string.transfer_Dest),
                        CardNumberUtil.maskCardNumber(report.destinationCardNumber)
                    )
                    // Only lowercase 'x' is removed, because the pattern is case-sensitive:
                    // "12xx34" becomes "1234" before the bank lookup.
                    var cardNo = Pattern.compile("x").matcher(symeNex).replaceAll("")
                    val bankName = BankingUtils.getBankName(cardNo)
                    // Rebuilt from symeNex in the same way, so the icon is looked up from the
                    // same digits as the bank name.
                    cardNo = Pattern.compile("x").matcher(symeNex).replaceAll("")
                    val iconResource = BankingUtils.getCardIconResource(cardNo)
                    // The bank row is skipped when the lookup returns an empty name or the
                    // bin_unknown string.
                    if (bankName.isNotEmpty() && bankName != getString(R.string.bin_unknown)) {
                        AppUtils.addTransactionRow(
                            layout,
                            resources.getString(R.string.transfer_Bank_Dest),
                            bankName,
                            layout.childCount,
                            iconResource,
                            0,
                            true
                        )
                    }
                } else {
                    AppUtils.addRowDefault(parent, resources.getString(R.string.transfer_Dest), "xxxx-$symeNex")
                }
                // The owner row is added for both lengths, and its text goes through
                // fixReversedText.
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.transfer_DestOwner),
                    AppHelper.fixReversedText(report.symeNexName)
                )
            }
        } else if (transferType == CardTransferType.MellaRelInquiry.ordinal ||
            transferType == CardTransferType.MellaRelConfirm.ordinal
        ) {
            val destIban = report.destIban
            // Destination rows in this branch need a non-null IBAN with the IR prefix; otherwise
            // the report shows no destination at all.
            if (destIban != null && DepositUtil.hasIrPrefix(destIban)) {
                val bankModel = DepositUtil.getBankModelByAccount(report.destIban)
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.transfer_Dest_sheba),
                    AppUtils.removeChars(destIban, '-')
                )
                // The bank row needs a bank model found for the IBAN; the IBAN row itself is shown
                // either way.
                if (bankModel != null) {
                    AppUtils.addTransactionRow(
                        layout,
                        resources.getString(R.string.transfer_Bank_Dest),
                        bankModel.name,
                        layout.childCount,
                        bankModel.id,
                        0,
                        true
                    )
                }
                val destIbanName = report.destIbanName
                if (destIbanName != null) {
                    AppUtils.addRowDefault(
                        parent,
                        resources.getString(R.string.transfer_DestOwner_Sheba),
                        AppHelper.fixReversedText(destIbanName)
                    )
                }
            }
        } else {
            // Reached for every transferType that matches none of the four card or IBAN ordinals.
            AppUtils.addRowDefault(
                parent,
                resources.getString(R.string.transfer_Dest_Deposit),
                report.cydeRexNumber
            )
            AppUtils.addRowDefault(
                parent,
                resources.getString(R.string.transfer_DestOwner_Deposit),
                AppHelper.fixReversedText(report.cydeRexName)
            )
        }

        // Digits are converted to Persian before the comma formatting, and the row uses the rial
        // icon.
        AppUtils.addTransactionRow(
            layout,
            resources.getString(R.string.transfer_Amount3),
            AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(report.amount)),
            layout.childCount,
            R.drawable.rial,
            0,
            false
        )

        val state = report.state
        // All rows from here on need a state; with a null state the report ends at the amount row.
        if (state != null) {
            // Sequence and reference numbers are shown only for a successful transfer.
            if (state.toInt() == CardTransferStatus.Success.ordinal) {
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.report_Seq),
                    AppHelper.latinDigitsToPersian(report.sequenceNumber)
                )
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.report_Ref),
                    AppHelper.latinDigitsToPersian(report.referenceNumber)
                )
            }
            // The source and destination descriptions are likewise added only for Success.
            if (state.toInt() == CardTransferStatus.Success.ordinal) {
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.transfer_Description_Source),
                    report.transferFromDesc
                )
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.transfer_Description_Destination),
                    report.transferToDesc
                )
            }
            // The date and time are split at spaces: the first piece fills the date row and the
            // second the time row. When there is no space, the time row is empty.
            val dateTime = report.transactionDate?.split(" ")
            if (AppHelper.isNotNullOrEmpty(report.transactionDate)) {
                AppUtils.addRowDefault(parent, resources.getString(R.string.report_Date), dateTime?.get(0).orEmpty())
                AppUtils.addRowDefault(parent, resources.getString(R.string.report_Time), dateTime?.getOrNull(1).orEmpty())
            }
            AppUtils.addRowDefault(
                parent,
                resources.getString(R.string.report_State2),
                ReportStatusFactory.getStatusLabel(state.toInt())
            )
            // The message row is added only when description is non-null.
            if (report.description != null) {
                AppUtils.addRowDefault(
                    parent,
                    resources.getString(R.string.report_Message),
                    report.description
                )
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
