/*
 * Shows a confirmation dialog for a digital transfer and records its outcome. setupForm copies the
 * transfer details from the intent extras into fields and saves the destination through the view
 * model when it is present. It also forwards every confirmResultState emission to
 * ActivityObserverDispatcher. The first onResume builds the dialog from those fields. Its OK
 * button turns the current confirmResultState data into a DigitalTransferReport, hands the report
 * to viewModel.fromDigitalConfirm on the IO context and refreshes the matching cached deposit.
 * showDetailAlert offers a details screen for a given request id.
 */
package mobile.banking.activity

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.fromDigitalConfirm
import mobile.banking.viewmodel.FromDigitalConfirmSave
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse
import mobile.banking.rest.entity.FromDigitalTransferTransaction
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FromDigitalConfirmViewModel
import app.bank.model.RequestData
import app.report3.ReportManagerProvider
import app.transfer.DigitalTransferReport
import java.util.TimeZone

open class FromDigitalTransferConfirmActivity :
    FromDigitalTransferConfirmComponentActivity() {
    companion object {
        const val defaultInt = 0
    }


    /**
     * Shown as the dialog's first row and looked up with DepositUtil to choose between the
     * correction and cancel buttons.
     */
    private var sourceDepositNumber: String? = null

    /**
     * Read from the "cydeRexNumber" extra. When it is set, it is saved at startup, shown as the
     * destination row, used as the session deposit key to refresh and passed to the details screen
     * as "AlsaVio".
     */
    var cydeRexNumber: String? = null
    var destinationMobileNumber: String? = null
    var transformAmount: String? = null
    var description: String? = null
    private var depositOwner: String? = null
    /**
     * Numbers the dialog rows after the source row, which is fixed at 0; each build resets it to
     * 1.
     */
    private var rowCounter = 0

    val viewModel by viewModels<FromDigitalConfirmViewModel>()


    final override fun getActivityTitle(): String {

        return getString(R.string.transfer_Confirm_title)
    }

    final override fun hasOkCommand(): Boolean {
        return false
    }


    /**
     * Returns null when the key is absent, so a missing extra leaves its field null.
     */
    private fun getExtraString(b: Bundle, name: String): String? {
        return if (b.containsKey(name)) b.getString(name) else null
    }


    var podUserId: String? = null
    final override fun setupForm() {
        super.setupForm()

        // With no extras at all, every field stays null and the dialog shows only the source and
        // amount rows.
        val b = intent.extras
        if (b != null) {
            cydeRexNumber = getExtraString(b, "cydeRexNumber")
            destinationMobileNumber = getExtraString(b, "destinationMobileNumber")
            sourceDepositNumber = getExtraString(b, "sourceDepositNumber")
            transformAmount = getExtraString(b, "transformAmount")
            description = getExtraString(b, "DESCRIPTION")
            depositOwner = getExtraString(b, "cydeRexOwner")
            podUserId = getExtraString(b, "podUserId")
        }

        // save iban if it's present
        if (AppUtils.isMeaningful(cydeRexNumber)) {
            // Runs in the view model's scope with its IO context, so the save is off the main
            // thread and does not block setupForm.
            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                // cydeRexNumber is a mutable property, so Kotlin cannot smart-cast it after the
                // check above; orEmpty supplies the non-null String this call needs.
                FromDigitalConfirmSave(cydeRexNumber.orEmpty(), viewModel, depositOwner.orEmpty())
            }
        }

        // Observing with the activity as lifecycle owner delivers emissions only while it is
        // started and removes the observer when it is destroyed.
        viewModel.confirmResultState.observe(this@FromDigitalTransferConfirmActivity) {
            ActivityObserverDispatcher(this@FromDigitalTransferConfirmActivity, 3)(it)
        }
    }

    final override fun onResume() {
        super.onResume()
        // the confirmation dialog is built only once
        if (alertDialog == null) {
            showPasswordOTPFragment()
        }
    }


    /**
     * Builds the report from the form fields and the confirm response, then returns its newly
     * generated transactionRequestId. A null response, or one without transferTransaction, still
     * yields a report, marked FAILED with the response's errorMessage as result.
     */
    fun submitTransferRecord(transferDigitalDomainModel: FromDigitalTransferConfirmResponse?): String? {

        val report = DigitalTransferReport()
        var status: FromDigitalTransferTransaction? = null

        // status stays null when the model or its transferTransaction is null, which sends control
        // to the FAILED branch below.
        transferDigitalDomainModel?.transferTransaction?.let {
            status = it
        }

        report.apply {
            customerNumber = SessionState.customerNumber
            description = this@FromDigitalTransferConfirmActivity.description
            srcDeposit = sourceDepositNumber
            alsaVioOwner = depositOwner
            alsaVio = cydeRexNumber
            transferAmount = this@FromDigitalTransferConfirmActivity.transformAmount
            digitalMobile = destinationMobileNumber
            // The timestamp is kept twice: as a raw string in timeInMillis, and as date and time
            // text where the time is formatted in UTC.
            transferDigitalDomainModel?.timestamp?.let { timeInMillis = it.toString() }
            transferDigitalDomainModel?.timestamp?.let {
                DialogUtil.toDate(it).let { dateTime ->
                    date = DialogUtil.formatDate(dateTime)
                    time = DialogUtil.formatTime(dateTime, TimeZone.getTimeZone("UTC"))
                }
            }

        }

        // A fresh id is drawn for every submission, so two taps of OK produce two reports with
        // different ids.
        report.transactionRequestId = ReportManagerProvider.getInstance().settingStore.generateNewId()

        // The label lets this@transaction name the transaction while unqualified names inside
        // report.apply resolve to the report.
        status?.apply transaction@{
            report.apply {
                transferStatus = this@transaction.transferStatus
                transactionId = this@transaction.transactionId
                cancelDate = this@transaction.cancelDate
                transferMessage = this@transaction.transferMessage
                requestDate = this@transaction.requestDate
                transferDate = this@transaction.transferDate
                // The local variable status shadows the report's property, so this.status is
                // needed to assign the report's field rather than the local.
                this.status = this@transaction.status
                toolCode = this@transaction.toolCode
                toolId = this@transaction.toolId
                type = this@transaction.type

                transferDate = this@transaction.transferDate
            }
        } ?: run {
            report.transferStatus = "FAILED"
            report.result = transferDigitalDomainModel?.errorMessage
        }

        // The save is launched and not awaited, so the id is returned before the report is stored.
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { viewModel.fromDigitalConfirm(report) }

        // refresh the destination deposit if it is one of the cached session deposits
        try {
            // Both the lookup and the read convert Persian digits to Latin, so the key matches the
            // form used in depositsByKey.
            if (SessionState.depositsByKey.contains(AppHelper.persianDigitsToLatin(cydeRexNumber))) {
                val cydeRex =
                    SessionState.depositsByKey[AppHelper.persianDigitsToLatin(cydeRexNumber)] as Deposit?
                if (cydeRex != null) {
                    val applicationViewModel = MobileApplication.AppViewModel
                    applicationViewModel.refreshDeposit(cydeRex.number!!)
                }
            }
        } catch (e: Exception) {
            e.message
        }

        return report.transactionRequestId

    }


    /**
     * The Detail button opens DigitalReportDetailsActivity with transferId as "keyRequestId"; the
     * Close button finishes this activity.
     */
    fun showDetailAlert(message: String? = null, transferId: String? = null) {
        val messageDialog = createAlertDialogBuilder()
        with(messageDialog.params) {
            title = ""
            this.message = message
            hasTitle = false
        }

        messageDialog.setPositiveButtonRes(R.string.cmd_detail) { _, _ ->
            startActivity(Intent(
                this,
                DigitalReportDetailsActivity::class.java
            ).apply {
                putExtra("keyRequestId", transferId)
                putExtra("AlsaVio", cydeRexNumber)
            })
        }

        messageDialog.setNegativeButtonRes(R.string.cmd_close) { _, _ ->
            finish()
        }
        messageDialog.showOnUiThread()
    }


    /**
     * Assigned only in showPasswordOTPFragment; once set, onResume no longer rebuilds the dialog.
     */
    private var alertDialog: MessageDialogBuilder? = null
    private fun showPasswordOTPFragment() {
        // A non-null source deposit turns the negative button into "correction", which goes back;
        // otherwise it is "cancel", which finishes.
        val sourceDeposit = DepositUtil.findDepositByNumber(sourceDepositNumber)
        alertDialog = MessageDialogBuilder(this)
        with(alertDialog!!.params) {
            title = resources.getString(R.string.transfer_Confirm_title)
            message = resources.getString(R.string.transfer_Confirm)
            hasTitle = true
        }
        val transactionDataList = ArrayList<RequestData?>()
        // Example: destination and owner present, description empty gives source 0, destination 1,
        // owner 2, amount 3, and rowCounter ends at 4.
        rowCounter = 1

        transactionDataList.add(
            RequestData(
                0,
                resources.getString(R.string.transfer_Source),
                sourceDepositNumber,
                0, 0, null
            )
        )

        // The deposit number takes priority; the mobile number is shown only when it is empty, and
        // with neither there is no destination row.
        if (AppHelper.isNotNullOrEmpty(cydeRexNumber)) {
            transactionDataList.add(
                RequestData(
                    rowCounter++,
                    resources.getString(R.string.transfer_Destination),
                    cydeRexNumber,
                    0, 0, null
                )
            )
        } else if (AppHelper.isNotNullOrEmpty(destinationMobileNumber)) {
            transactionDataList.add(
                RequestData(
                    rowCounter++,
                    resources.getString(R.string.transfer_Destination_Digital),
                    destinationMobileNumber,
                    0, 0, null
                )
            )
        }
        if (AppUtils.isMeaningful(depositOwner)) {
            transactionDataList.add(
                RequestData(
                    rowCounter++,
                    resources.getString(R.string.transfer_Deposit_Owner),
                    depositOwner,
                    0, 0, null
                )
            )
        }

        transactionDataList.add(
            RequestData(
                rowCounter++,
                resources.getString(R.string.transfer_Amount3),
                AppHelper.latinDigitsToPersian(transformAmount),
                R.drawable.rial, 0, null
            )
        )


        if (AppHelper.isNotNullOrEmpty(description)) {
            transactionDataList.add(
                RequestData(
                    rowCounter++,
                    resources.getString(R.string.transfer_Description),
                    description,
                    0, 0, null
                )
            )
        }


        alertDialog!!.setItemsList(transactionDataList, null)
        alertDialog!!.setCustomView(R.layout.view_transaction4)


        // Reads confirmResultState at tap time; if no data has arrived yet, the recorded report is
        // marked FAILED. The returned id is ignored here.
        alertDialog!!.setPositiveButtonRes(R.string.cmd_Ok) { _, _ ->
            submitTransferRecord(viewModel.confirmResultState.value?.data as FromDigitalTransferConfirmResponse?)
        }


        alertDialog!!.setNegativeButtonRes(
            (if (sourceDeposit != null) R.string.cmd_correction else R.string.cmd_Cancel)
        ) { _, _ ->
            if (sourceDeposit != null)
                onBackPressed()
            else
                finish()
        }
        with(alertDialog!!.params) {
            // Cancelling the dialog by back or outside touch finishes the activity.
            cancelListener = DialogInterface.OnCancelListener { finish() }
        }
        // The close button only dismisses the dialog; the activity stays open, and since
        // alertDialog is set, onResume will not show the dialog again.
        alertDialog!!.setCloseButton(R.drawable.config_close, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        alertDialog!!.show()
    }
}
