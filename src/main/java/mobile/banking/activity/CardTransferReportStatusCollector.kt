/*
 * Collects TransferStatusState values for the card-transfer report screen and turns each one into
 * UI or data work on CardTransferReportDBActivity. Success, progress and empty states each run
 * their own coroutine block on Dispatchers.Main. A result state copies the server response onto
 * the view model's report and hands it back through reportViewModel.fetchReport as a save event. A
 * reload state redraws the report rows from that same view-model report. The report held by
 * activity.reportViewModel is the state shared between branches: success and result write it, and
 * reload reads it.
 */
package mobile.banking.activity

import android.view.View
import android.widget.LinearLayout
import app.dialog.DismissClickListener
import app.dialog2.MessageDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.util.DialogHelper
import mobile.banking.util.StringUtils
import transferstate.EmptyState
import transferstate.ErrorMessageState
import transferstate.HideButtonState
import transferstate.ProgressState
import transferstate.ReloadActionState
import transferstate.SuccessState
import transferstate.TransferStatusResultState
import transferstate.TransferStatusState
import transfer.card.report.CardTransferReportEvent
import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus

class CardTransferReportStatusCollector(
    private val activity: CardTransferReportDBActivity,
    private val layout: android.widget.LinearLayout,
) : FlowCollector<TransferStatusState> {

    override suspend fun emit(value: TransferStatusState) {

        StringUtils.isNotNullOrEmpty(activity.reportViewModel.report.encryptedSMS)

        when (value) {

            // =========================
            // SUCCESS
            // =========================
            is SuccessState -> {

                // Replaces the view model's report first so the update block below reads the new
                // data.
                activity.reportViewModel.report = value.report

                // The coroutine object is passed as the block, so emit suspends until that
                // Main-thread work finishes before the next state is collected.
                withContext(Dispatchers.Main, CardTransferReportDBUpdateCoroutine(activity, layout))
            }

            // =========================
            // LOADING
            // =========================
            is ProgressState -> {
                withContext(Dispatchers.Main, CardTransferReportDBStatusCoroutine(activity))
            }

            is EmptyState -> {
                withContext(Dispatchers.Main, CardTransferReportCoroutine(activity))
            }

            // =========================
            // ERROR
            // =========================
            is ErrorMessageState -> {

                // Runs before the message check, so the button is reset with the last-state label
                // even when no dialog follows.
                activity.applyBusyState(
                    activity.binding.buttonBinding,
                    activity.getString(R.string.report_LastState),
                    false
                )

                // A null message shows no dialog; the error is then signalled only through the
                // button state above.
                value.message?.let {
                    MessageDialogBuilder(activity).apply {
                        setTitle(activity.getString(R.string.error))
                        setMessage(it)
                        params.isError = true
                        setPositiveButton(activity.getString(R.string.cmd_Ok), DismissClickListener(6))
                        show()
                    }
                }
            }

            // =========================
            // RESULT -> MAP TO UI
            // =========================
            is TransferStatusResultState -> {

                val response = value.response
                val report = activity.reportViewModel.report

                report.apply {

                    // The state is stored as an enum ordinal, so reordering CardTransferStatus
                    // changes the saved values. For example, status 2594 stores Unknown's ordinal,
                    // and any status outside 2593 to 2595, such as 0, stores Success's ordinal.
                    state = when (response.status) {

                        2593 -> CardTransferStatus.Uncertain.ordinal

                        2594 -> CardTransferStatus.Unknown.ordinal

                        2595 -> CardTransferStatus.TransactionFail.ordinal

                        else -> CardTransferStatus.Success.ordinal
                    }

                    transactionDate = response.transactionDate
                    registrationDate = response.registrationDate

                    zaltanoTID = response.zaltanoTID
                    referenceNumber = response.referenceNumber
                    transactionId = response.transactionId

                    // A null seqNumber leaves sequenceNumber null.
                    sequenceNumber = response.seqNumber?.toString()
                }

                // The fields are set on the report read from reportViewModel, and that report is
                // sent back to the view model wrapped in a save event.
                val event = CardTransferReportEvent.SaveReportEvent(report)
                activity.reportViewModel.fetchReport(event)
            }

            // =========================
            // HIDE LOADING PANEL
            // =========================
            is HideButtonState -> {
                // Unlike the other UI branches, this one does not switch to Dispatchers.Main, so
                // it touches the view on whatever context is collecting the flow.
                activity.binding.loadingPanel.visibility = View.GONE
            }

            // =========================
            // RELOAD UI
            // =========================
            is ReloadActionState -> {

                // The steps run in this order: dismiss the dialog, clear the old rows, fill in new
                // rows from the current report, then add the watermark and hide the progress bar.
                // When contentPanel is null the clearing is skipped, but rows are still filled
                // into layout.
                withContext(Dispatchers.Main) {

                    DialogHelper.dismissDialog()

                    activity.contentPanel?.removeAllViews()

                    activity.fillReportRows(layout, activity.reportViewModel.report)

                    activity.setWatermark(activity.binding.contentLayout)

                    activity.binding.buttonBinding.progressBar.visibility = View.GONE

                    // A static flag on the list activity, set only after the redraw has finished.
                    CardTransferReportListDBActivity.isReady = true
                }
            }

            else -> {}
        }
    }
}
