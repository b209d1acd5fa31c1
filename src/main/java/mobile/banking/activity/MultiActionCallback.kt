/*
 * Serves dialog and selection callbacks for several screens from one class. The private
 * constructor stores a kind code and two untyped slots, data and target, and the methods cast
 * these to the screen types the kind implies, so pairing a kind with the wrong screen throws
 * ClassCastException at the cast. Kinds 1 and 2 and the default handle an update prompt for
 * CardActivationCodeRequestActivity, CardPasswordActivity and StartActivity. Kind 6 sets remove
 * mode, kinds 3 and 4 close a card dialog after a response, and kind 5 and the default pick which
 * preview screen sends an OTP.
 */
package mobile.banking.activity

import app.dialog2.AppAlertDialog
import app.dialog2.ServiceSelectionCallback
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.registry.SourceCardHandler
import kotlinx.coroutines.launch
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel
import mobile.banking.viewmodel.BelnotixChequeOtpRequestCoroutine
import mobile.banking.viewmodel.BelnotixChequeParentViewModel
import mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel
import mobile.banking.viewmodel.sendOtpDigitalChequeCoroutine
import mobile.core.model.update.CheckForUpdateResponseEntity
import mobile.banking.interfaces.IAlertDialogCallBack

class MultiActionCallback private constructor(val kind: Int, @JvmField val data: Any?, @JvmField val target: Any?) : ServiceSelectionCallback, IAlertDialogCallBack {
    /**
     * Fixes kind 4 and swaps the slots: the report activity goes in data and the string in target,
     * matching the else branch of onResponse.
     */
    constructor(sourceType:CardTransferReportDBActivity, target:String?) : this(4, sourceType, target) {}
    constructor(base: BaseActivity, data: Any?, kind: Int) : this(kind, data, base) {}

    /**
     * typeCode 0 installs a SourceCardHandler on the TransactionReportActivity target and returns;
     * any other type shares the data view through shareViaOs.
     */
    override fun onSelected(sourceType: RequestData)  {
        val q=(target as TransactionReportActivity)
        if (sourceType.typeCode == 0) {
            try {
                q.cardHandler = SourceCardHandler(
                    BaseActivity.lastActivity,
                    MultiTargetCallback(q, 1)
                )
                return
            } catch (e: Exception) {
                Log.e(null, e.message)
                return
            }
        }
        q.shareViaOs(data as View)
    }

    /**
     * Reached from onAccept for kind 6: the clicked view's Int tag is passed to setRemoveMode, and
     * a tag that is not an Int throws inside the try and is dropped.
     */
    fun onItemSelected() {
        val activity = (target as BelnotixChequeParentActivity)
        val view = data as View
        try {
            val word = view.tag as Int
            val cv = activity.viewModel as BelnotixChequeParentViewModel<*>
            cv.setRemoveMode(word)
        } catch (d: Exception) {
            d.message
        }
    }

    fun onNoop() {
    }

    override fun onCancel() {
        // Every branch but kind 6's (the delete dialog's cancel) clears the relogin flag before
        // resuming its screen; kinds other than 1, 2 and 6 expect a StartActivity target.
        when (kind) {
            6 -> onNoop()
            1 -> {
                SessionState.isReloginRequired = false
                (target as CardActivationCodeRequestActivity).continueOk()
            }
            2 -> {
                SessionState.isReloginRequired = false
                val a = target as CardPasswordActivity
                a.loginWithPassword()
            }
            else -> {
                SessionState.isReloginRequired = false
                (target as StartActivity).checkRootStatus()
            }
        }
    }

    /**
     * Kind 5 sends the OTP request from the give-back preview and any other kind from the transfer
     * preview. Both run in the view model's scope on its IO context, so the request is cancelled
     * if that view model is cleared.
     */
    fun executeSendOtp() {
        when (kind) {
            5 -> {
                val activity2 = (target as BelnotixChequeGiveBackPreviewActivity)
                val sc = activity2.viewModel as BelnotixChequeGiveBackPreviewViewModel
                // BelnotixChequeOtpRequestCoroutine is built and then invoked inside the launched
                // block, with the request entity taken from data.
                sc.viewModelScope.launch(sc.coroutineContextIO(), block = { BelnotixChequeOtpRequestCoroutine(sc, data as SendOTPDigitalChequeRequestEntity)() })
            }
            else -> {
                val activity5 = (target as BelnotixChequeTransferPreviewActivity)
                val sc5 = activity5.viewModel as BelnotixChequeTransferPreviewViewModel
                sc5.viewModelScope.launch(sc5.coroutineContextIO(), block = { sendOtpDigitalChequeCoroutine(sc5, data as SendOTPDigitalChequeRequestEntity) })
            }
        }
    }

    /**
     * Kinds 1 and 2 show a failure message when offline and otherwise open the update link; they
     * then clear the relogin flag and continue only when the update is not forced. The default
     * kind clears the flag and continues first, and checks the network afterwards.
     */
    override fun onAccept(response: String?) {
        when (kind) {
            6 -> onItemSelected()
            1 -> {
                val url = response as String
                val rspIem = data as CheckForUpdateResponseEntity
                val a = target as CardActivationCodeRequestActivity
                try {
                    if (!AppUtils.isNetworkConnected(a))
                        DialogUtil.showMessage(a, Toast.LENGTH_SHORT, a.getString(R.string.alert_Internet1),
                            MessageType.Fail)
                    else {
                        DialogUtil.openUrl(a, rspIem.updateInfo.updateLink)
                    }
                    SessionState.isReloginRequired = false
                    if (!rspIem.updateInfo.forceUpdate) {
                        a.continueOk()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            2 -> {
                val url = response as String
                val rspIem = data as CheckForUpdateResponseEntity
                val a = target as CardPasswordActivity
                try {
                    if (!AppUtils.isNetworkConnected(a))
                        DialogUtil.showMessage(a, Toast.LENGTH_SHORT, a.getString(R.string.alert_Internet1),
                            MessageType.Fail)
                    else {
                        DialogUtil.openUrl(a, rspIem.updateInfo.updateLink)
                    }
                    SessionState.isReloginRequired = false
                    if (!rspIem.updateInfo.forceUpdate) {
                        a.loginWithPassword()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val url = response as String
                val rspIem = data as CheckForUpdateResponseEntity
                val a = target as StartActivity
                try {
                    SessionState.isReloginRequired = false
                    if (!rspIem.updateInfo.forceUpdate) {
                        a.checkRootStatus()
                    }
                    if (!AppUtils.isNetworkConnected(a))
                        DialogUtil.showMessage(a.applicationContext, Toast.LENGTH_SHORT, a.getString(R.string.alert_Internet1),
                            MessageType.Fail)
                    else
                        DialogUtil.openUrl(a, rspIem.updateInfo.updateLink)
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /**
     * Kind 3 reads the activity from target and kind 4 reads it from data. In both, the card
     * dialog is dismissed, and a failure there does not stop the follow-up task from being posted
     * to the UI thread.
     */
    fun onResponse(response: String) {
        when (kind) {
            3 -> {
                val target = (target as CardTransferReportActivity)
                try {
                    target.cardHandler?.let {
                        (it.auxiliary as AppAlertDialog).dismiss()
                    }
                } catch (e: Exception) {
                    try {
                        e.message
                    } catch (e1: Exception) {
                        e1.message
                        return
                    }
                }
                try {
                    target.runOnUiThread(DeferredActionRunnable(this, 6))
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val t=(data as CardTransferReportDBActivity)
                try {
                    t.cardHandler?.let {
                        (it.auxiliary as AppAlertDialog?)?.dismiss()
                    }
                } catch (e: Exception) {
                    try {
                        e.message
                    } catch (e1: Exception) {
                        e1.message
                        return
                    }
                }
                try {
                    // target carries the string given to the kind 4 constructor.
                    t.runOnUiThread(UiTaskRunnable2(4, t, target as String))
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

}
