/*
 * Routes a dialog button press to one of many screens. The code given to the constructor picks a
 * branch, and each branch casts target to the one type it expects, so pairing a code with a target
 * of another type throws ClassCastException at that cast. Codes 0 to 17 each have their own
 * branch, and any other code falls to the ceiling-request confirm branch. Most branches finish or
 * replace a screen, open settings, or copy a chosen list entry onto a button. The which argument,
 * the index of the pressed entry, is read only by codes 4 and 15.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback.UpdateCallback
import kotlinx.coroutines.launch
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BelnotixBaseReportViewModel
import mobile.banking.viewmodel.belnotixReportStatus

/**
 * Dialog button listener shared by several screens; [code] selects the
 * action and [target] is the object it acts on.
 */
class DialogClickDispatcher(@JvmField val target: Any, @JvmField val code: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (code) {
            0 -> {
                // The target cast and the customer number are read on the calling thread. The
                // status call itself runs in the model's viewModelScope on its IO context, so it
                // is cancelled when that view model is cleared.
                val model: BelnotixBaseReportViewModel<*> = (target as BaseBelnotixReportListActivity).viewModel
                val customerNumber = SessionState.customerNumber
                try {
                    model.viewModelScope.launch(model.coroutineContextIO()) {
                        model.belnotixReportStatus(customerNumber)
                    }
                } catch (e: Exception) {
                    model.sortState.postValue(false) // clear-all stream: false = not cleared (ReportStateObserver 3 shows the error)
                    model::class.simpleName
                    e.message
                }
            }
            1 -> {
                val context = target as CardActivationCodeRequestActivity
                // Opens the system app-details settings page for this app. Uri.fromParts builds
                // the package URI from the activity's own packageName, and FLAG_ACTIVITY_NEW_TASK
                // starts that page in its own task. Code 17 does the same from another screen.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            2 -> {
                val activity = target as CardLimitationReportActivity
                try {
                    // The screen is finished only when the shared static itemList is empty;
                    // otherwise this press changes nothing here.
                    if (CardLimitationReportActivity.itemList.isEmpty()) activity.finish()
                } catch (e: Exception) {
                    e.message
                }
            }
            3 -> {
                (target as ChargeCardConfirmActivity).doActionAfterSendSuccess()
            }
            4 -> {
                val activity = target as ChargeReportIPGActivity
                // which indexes paymentTypes, so it must be in range. The payload's text is parsed
                // with toInt, so a payload of 3 stores tag 3, while a payload whose text is not a
                // whole number throws NumberFormatException, which is not caught.
                activity.cardNameTextView.text = activity.paymentTypes[which].title
                activity.typeButton.tag = activity.paymentTypes[which].payload.toString().toInt()
            }
            5 -> {
                val activity = target as ChequeSettingListActivity
                DigitalCertificateActivity()
                // The digital certificate screen is started before this screen finishes, so it
                // replaces the cheque-setting screen in the back stack.
                activity.startActivity(Intent(activity, DigitalCertificateActivity::class.java))
                activity.finish()
            }
            6 -> {
                val activity = target as TelreVanCommentGen2Activity
                activity.finish()
            }
            7 -> {
                val activity = target as DotinInboxListActivity
                try {
                    if (activity.adapter != null) {
                        val deletedMessages = ArrayList<Long>()
                        // The adapter is walked from its last position down to 0, and the message
                        // ids of selected items are collected. With 3 items where positions 0 and
                        // 2 are selected, deletedMessages is [id of 2, id of 0].
                        var i = activity.adapter.count - 1
                        while (i >= 0) {
                            if (activity.adapter.getItem(i).isSelected) {
                                deletedMessages.add(activity.adapter.getItem(i).messageId)
                            }
                            i--
                        }
                        // The delete request is issued before selection mode is turned off. The
                        // list refresh is then posted to the UI thread as ActivityTaskRunnable
                        // with code 2.
                        activity.deleteMessages(deletedMessages)
                        activity.adapter.selectionMode = false
                        activity.runOnUiThread(ActivityTaskRunnable(activity, 2))
                        activity.deleteButton.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            8 -> {
                val activity = target as EntitySourceZaltanoCardSelectActivity
                // dialog is unwrapped with !!, so this code throws NullPointerException if the
                // listener is called with a null dialog. The dialog is dismissed before the retry
                // starts with the activity's app URL.
                dialog!!.dismiss()
                activity.viewModel.onRetry(activity.resolveAppUrl())
            }
            9 -> {
                (target as FromDigitalTransferConfirmActivity).finish()
            }
            10 -> {
                (target as ActivityTaskRunnable).run()
            }
            11 -> {
                (target as UpdateCallback).onCancel()
            }
            12 -> {
                // Any Runnable target is run here and its failure is swallowed. Code 10 differs:
                // it runs an ActivityTaskRunnable with no catch.
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    e.message
                }
            }
            13 -> {
                val activity = target as LoanRequestConfirmActivity
                // Codes 13 and 14 act the same on two loan screens: they set RESULT_OK with no
                // data Intent and finish, so the screen that started them gets the result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            14 -> {
                val activity = target as LoanRequestInsuranceActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            15 -> {
                val gen = target as PeriodicTransferActivityGen2
                // which indexes periodTypeItems. Unlike code 4, typeCode is stored on the button
                // tag as it is, with no parsing.
                gen.periodButton.text = gen.periodTypeItems[which].title
                gen.periodButton.tag = gen.periodTypeItems[which].typeCode
            }
            16 -> {
                (target as BelnotixChequeRegisterBaseActivity).dismissDialog(true)
            }
            17 -> {
                val activity = target as ShahkarActivateWithPhoneNumberActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            else -> {
                val activity = target as TransferCeilingRequestConfirmActivity
                try {
                    // requestAmount is passed through AppUtils.removeChar with ',' and returned
                    // under key_result_ceiling with RESULT_OK before the screen finishes. A
                    // failure skips both setResult and finish.
                    val data = Intent()
                    data.putExtra(
                        "key_result_ceiling",
                        AppUtils.removeChar(activity.requestAmount, ','))
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } catch (e: Exception) {
                    try {
                        e.message
                    } catch (e2: Exception) {
                        e2.message
                    }
                }
            }
        }
    }
}
