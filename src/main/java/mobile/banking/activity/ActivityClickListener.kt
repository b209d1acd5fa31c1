/*
 * Routes each view click, and one dialog-button click, to behaviour for a specific screen. The
 * branch is chosen by the kind fixed at construction, and owner is cast to the screen that kind
 * expects. Each branch reaches into that screen's state (view models, adapters, bindings and
 * views) and then shows a dialog, starts another screen, changes a view or asks a view model to
 * load data. The view form covers kinds 0 to 24 and sends every other value to a fallback. The
 * dialog form acts only on kind 8. Most try blocks only read the exception's message, so a failure
 * there ends the click with nothing shown.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import app.dialog2.MessageDialogBuilder as MessageBoxBuilder
import transfer.card.report.CardTransferReportEvent
import app.dialog.DismissClickListener
import app.core.network.MultiRoleAdapter
import banking.auth.BillPaymentType as OperationType

import mob.banking.android.R.anim
import mob.banking.android.R.id
import mob.banking.android.R.layout
import mob.banking.android.R.string

import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.entity.AlsaVio
import mobile.banking.enums.DepositMethod as TransferSourceType
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BelnotixLevel3ViewModel
import mobile.banking.viewmodel.TransactionBaseViewModel
import mobile.banking.viewmodel.EnumEntriesHelper.Companion.isOperationAllowed as needsVerification
import mobile.banking.viewmodel.CoroutineUtils.Companion.startFingerprintLoginActivity as startVerification
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity

/**
 * Shared click handler; kind fixes which GeneralActivity subclass owner must be, and a mismatch throws
 * ClassCastException.
 */
class ActivityClickListener(
    val owner: GeneralActivity,
    val kind: Int,
) : View.OnClickListener, android.content.DialogInterface.OnClickListener {

    /**
     * The branch depends on kind, not on which view was clicked. Only kinds 6 and 8 look at view,
     * so the other kinds work even when view is null.
     */
    override fun onClick(view: View?) {
        when (kind) {
            3 -> {
                val active = owner as CardLimitationReportActivity
                val TAG = CardLimitationReportActivity.itemList
                try {
                    val builder = active.createAlertDialogBuilder()
                    builder.setTitle(string.limitationCard_description)
                    builder.setMessage(string.limitationCard_info)
                    // The dialog is marked cancelable, so it can be closed without its single
                    // close button.
                    builder.params.cancelable = true
                    builder.setNeutralButton(string.cmd_close,
                        DismissClickListener(5))
                    builder.show()
                } catch (ex: Exception) {
                    ex.message
                }
            }
            4 -> {
                owner as CardTransferReportDBActivity
                val TAG = CardTransferReportDBActivity.defaultCode
                // The status request is built from the report the view model currently holds,
                // passing transaction id, registration date and zaltanoTID in that order. This
                // branch hands nothing back to the screen itself, so any result has to arrive
                // through the view model.
                val domainEntity = TransferStatusRequestDomainEntity(
                    owner.reportViewModel.report.transactionId,
                    owner.reportViewModel.report.registrationDate,
                    owner.reportViewModel.report.zaltanoTID
                )
                val model: CardTransferReportViewModel = owner.reportViewModel
                val event = CardTransferReportEvent.TransferStatusEvent(domainEntity)
                model.fetchReport(event)
            }
            5 -> {
                owner as CardTransferReportListDBActivity
                // This picks what the selection alert covers. In selection mode it covers only the
                // checked rows, and nothing happens when none are checked. Outside selection mode
                // it is Filtered when the shown itemList is shorter than reports (for example 3 of
                // 10) and All when the sizes are equal.
                if (owner.reportAdapter.selectionMode) {
                    val finalList = owner.viewModel.itemList
                        .filter { item -> (item as CardTransferReportDomainEntity?)?.selected == true }
                    if (finalList.isNotEmpty())
                        owner.showSelectionAlert(FilterMode.Selected)
                } else {
                    if (owner.viewModel.itemList.size < owner.viewModel.reports.size)
                        owner.showSelectionAlert(FilterMode.Filtered)
                    else
                        owner.showSelectionAlert(FilterMode.All)
                }
            }
            6 -> {
                val active = owner as DenyRootedDeviceActivity
                // Only the OK button or the close image ends the screen. Clicks from any other
                // view are ignored.
                if (view == active.okCommand || view == active.imageViewClose) active.finish()
            }
            7 -> {
                val active = owner as TelreVanListActivityGen2
                active.searchField.setText("")
            }
            8 -> {
                val active = owner as DotinInboxListActivity
                val TAG = DotinInboxListActivity.defaultCode
                // Only views tagged with a notification entity act. Untagged views, or views
                // tagged with anything else, do nothing.
                if (view == null || view.tag == null) return
                if (view.tag !is NotificationMessageResponseEntity) return
                val model = view.tag as NotificationMessageResponseEntity
                try {
                    // The dialog is built on GeneralActivity.lastActivity rather than on owner, so
                    // it appears on whichever activity was last recorded there. The positive
                    // button hands owner and the tapped notification to DialogActionListener3 kind
                    // 0, while cancel only gets a dismiss listener.
                    val dialogBuilder = (GeneralActivity.lastActivity as GeneralActivity)
                        .createAlertDialogBuilder()
                    val message = GeneralActivity.lastActivity.getString(string.push_Alert0)
                    dialogBuilder.params.message = message
                    dialogBuilder.setNegativeButton(string.cmd_Cancel,
                        app.dialog2.DismissClickListener(6))
                    dialogBuilder.setPositiveButton(string.cmd_Ok,
                        DialogActionListener3(0, active, model))
                    dialogBuilder.show()
                } catch (ex: Exception) {
                }
            }
            9 -> {
                val listener = owner as EntityCydeRexSelectActivity
                val alsaVio: AlsaVio? = EntityCydeRexSelectActivity.selectedDeposit
                // Deposits are reloaded through the application-wide view model only when a
                // network is connected. Otherwise the screen's handleErrorCode receives 12164.
                // Kind 10 does the same for the source-deposit selection screen.
                if (AppUtils.isNetworkConnected(listener))
                    MobileApplication.AppViewModel.getDeposits(null)
                else
                    listener.handleErrorCode(12164)
            }
            10 -> {
                val activity = owner as EntitySourceDepositSelectActivity
                val deposit: Deposit? = EntitySourceDepositSelectActivity.selectedDeposit
                if (AppUtils.isNetworkConnected(activity))
                    MobileApplication.AppViewModel.getDeposits(null)
                else
                    activity.handleErrorCode(12164)
            }
            11 -> {
                owner as FromDigitalTransferActivity
                val selectedId = owner.transferTypeSegment.checkedRadioButtonId
                // Only the to-this-bank radio choice opens a screen. The result comes back to
                // owner's onActivityResult under request code 1021, the same code that kind 23
                // uses.
                if (selectedId == id.deposit_transfer_to_this_bank_radio) {
                    // Create Intent for the activity
                    val intent = Intent(owner, ComposeActivity::class.java)

                    // Use the type-safe routes
                    intent.putExtra("composeStartDestination", MobileScreens.CydeRex)
                    intent.putExtra("composeStartRoute", CydeRexScreens.AlsaVioSelectScreen())

                    // These extras are keyed by plain strings, so the receiving activity must read
                    // exactly these keys.
                    intent.putExtra("show_source_deposit", true)
                    intent.putExtra("exitTransitionKey", anim.animation_leave_vertically)
                    intent.putExtra("enterTransitionKey", anim.animation_enter_vertically)

                    // Start activity for result
                    @Suppress("DEPRECATION")
                    owner.startActivityForResult(intent, 1021)
                }
            }
            12 -> {
                // This is the only branch without a cast, because doActionAfterCloseCommand is
                // called on GeneralActivity itself.
                owner.doActionAfterCloseCommand()
            }
            13 -> {
                val activity = owner as InquiryBelnotixIDAndSeriesSerialActivity
                val TAG = InquiryBelnotixIDAndSeriesSerialActivity.defaultInt
                try {
                    // The content is inflated without a parent and its fonts are applied before it
                    // is handed to the message builder. Any failure is passed to io.sentry.c.t
                    // along with the activity class.
                    val dialogView = LayoutInflater.from(activity).inflate(layout.dialog_series_serial_info, null)
                    AppUtils.applyFont(dialogView.findViewById<ViewGroup>(id.constraintRoot))
                    val dialogBuilder = MessageBoxBuilder(activity)
                    dialogBuilder.params.customView = dialogView
                    dialogBuilder.setPositiveButtonText(activity.getString(string.understood), DismissClickListener(11))
                    dialogBuilder.show()
                } catch (e: Exception) {
                    io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialActivity::class.java, e)
                }
            }
            14 -> {
                owner as LoanInfoActivity
                val loan = LoanInfoActivity.selectedLoan
                // A permission is requested under request code 1302. The action to run after that
                // is ActivityTaskRunnable(owner, 7), and the third argument is null.
                owner.startPermissionActivity(1302,
                    ActivityTaskRunnable(owner, 7),
                    null)
            }
            // Both the confirm screen and the insurance screen (kind 16) treat the click as a back
            // press, so each screen's own back handling decides what happens.
            15 -> {
                owner as LoanRequestConfirmActivity
                owner.onBackPressed()
            }
            16 -> {
                owner as LoanRequestInsuranceActivity
                owner.onBackPressed()
            }
            17 -> {
                val activity = owner as ReportBelnotixActivity
                val TAG = ReportBelnotixActivity.defaultReportType
                try {
                    // The digital cheque issue report list opens on top of the report screen. A
                    // failed launch is caught.
                    val intent = Intent(activity, DigitalChequeIssueReportListActivity::class.java)
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.message
                }
            }
            18 -> {
                owner as BelnotixChequeGiveBackSignersActivity
                val TAG = BelnotixChequeGiveBackSignersActivity.defaultValue
                val checkBox: CompoundButton = owner.binding.agreeCheckBox
                // Each click inverts the agreement checkbox's current state.
                checkBox.isChecked = !checkBox.isChecked
            }
            19 -> {
                owner as BelnotixLansaNexActivity
                val TAG = BelnotixLansaNexActivity.defaultCode
                // Kinds 19 and 22 both just ask their screen to refresh its data.
                owner.refreshData()
            }
            20 -> {
                val activity = owner as BelnotixChequeRegisterBaseActivity
                activity.showChequeTypeDialog()
            }
            21 -> {
                val activity = owner as BelnotixChequeBaseActivity2
                try {
                    // With an id-code error (no code, or no type chosen) the error is shown; otherwise
                    // the inquiry button is disabled (its inputs loading) and the receivers are inquired;
                    // BelnotixInquiryEventObserver enables it again on the answer.
                    if (AppHelper.isNotNullOrEmpty(
                            (activity.viewModel as BelnotixLevel3ViewModel)
                                .getIdCodeError()
                        )
                    ) {
                        // getIdCodeError is read twice, once for the test and once for the
                        // message. Both reads go through the BelnotixLevel3ViewModel cast, which
                        // throws for any other view model type, and that exception ends up in the
                        // catch below.
                        val viewModel: TransactionBaseViewModel<*> = activity.viewModel
                        viewModel.showError(
                            (viewModel as BelnotixLevel3ViewModel)
                                .getIdCodeError()
                        )
                    } else {
                        activity.disableInquiry()
                        activity.showReceiverList()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            22 -> {
                owner as BelnotixBaseActivity
                owner.refreshData()
            }
            23 -> {
                owner as SpecialOrganizationActivity
                val TAG = SpecialOrganizationActivity.defaultCode
                // MultiRoleAdapter.instance is created with kind 25 on first use and reused after
                // that. Its delegate is overwritten with owner on every click, and the selection
                // screen is then launched from that delegate.
                if (MultiRoleAdapter.instance == null)
                    MultiRoleAdapter.instance = MultiRoleAdapter(kind = 25)
                val adapter = MultiRoleAdapter.instance!!
                adapter.delegate = owner
                val depositMethod = TransferSourceType.CydeRexWithOutFingerPrint
                try {
                    val intent = Intent(
                        adapter.delegate as Activity,
                        EntityCydeRexSelectActivity::class.java
                    )
                    // The selection screen opens without the source-deposit view. The transfer
                    // source type travels as the name string of CydeRexWithOutFingerPrint, and the
                    // result returns under request code 1021.
                    intent.putExtra("show_source_deposit", false)
                    intent.putExtra("transferSourceType", depositMethod.getName())
                    (adapter.delegate as Activity)
                        .startActivityForResult(intent, 1021)
                } catch (ex: Exception) {
                    ex.message
                }
            }
            24 -> {
                val activity = owner as TransferCeilingActivity
                val TAG = TransferCeilingActivity.selectedIndex
                try {
                    // GeneralActivity.lastActivity serves as the intent's context, while
                    // startActivity itself is still called on owner.
                    activity.startActivity(
                        Intent(
                            GeneralActivity.lastActivity,
                            TransferCeilingFilterActivity::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
            0 -> {
                val activity = owner as MergingLoanListActivity
                val TAG = MergingLoanListActivity.defaultCode
                try {
                    val callback = `MergingLoanListActivity$1`(activity)
                    // The callback is stored as the shared IFingerPrintServiceCallback.instance
                    // before either path runs. This means any code reading that instance reaches
                    // this callback.
                    IFingerPrintServiceCallback.instance = callback
                    val purpose = OperationType.PayInstalment
                    // When the operation needs no verification, the callback's no-fingerprint path
                    // (onErrorReceived) runs at once with null.
                    if (needsVerification(purpose))
                        startVerification(activity, purpose, callback)
                    else
                        callback.onErrorReceived(null)
                } catch (e: Exception) {
                    try {
                        e.message
                    } catch (e2: Exception) {
                        e2.message
                    }
                }
            }
            1 -> {
                val authenticationActivity = owner as AuthenticationActivity
                val TAG = AuthenticationActivity.defaultCode
                // Authentication is left entirely to the activity.
                authenticationActivity.requestAuthentication()
            }
            2 -> {
                val activity = owner as CardLimitationAddActivity
                val NO_SELECTION = CardLimitationAddActivity.NO_SELECTION
                // The chooser lists the entries from buildItemList, and a pick goes to
                // CardLimitationClickListener kind 1. Cancel has no listener of its own.
                val builder = activity.createAlertDialogBuilder()
                builder.setTitle(string.limitationCard_operationType)
                val params = builder.params
                params.themeResId = layout.view_simple_row
                builder.setItems(activity.buildItemList(),
                    CardLimitationClickListener(activity, 1))
                builder.setNeutralButton(string.cmd_Cancel, null)
                params.cancelable = true
                builder.show()
            }
            else -> {
                // Every kind not listed above, including negative values and values above 24,
                // lands here and requires owner to be a WebViewWithObservationActivity.
                val activity = owner as WebViewWithObservationActivity
                // The loading view's retry fetches the content again.
                activity.loadContent(app.di3.FileCacheManager.getInstance(activity))
            }
        }
    }

    /**
     * The dialog-button form (ViewModelStateObserver's retry button on the source card list, kind 8):
     * retry reloads the cards the way the screen's own refresh does.
     */
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        when (kind) {
            // Every other kind ignores dialog clicks, and the button index is never checked.
            8 -> (owner as EntitySourceZaltanoCardSelectActivity).refreshList()
        }
    }
}
