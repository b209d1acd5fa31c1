/*
 * Builds and shows an OTP entry dialog for a cheque flow, then routes the entered code back to the
 * matching preview screen. The constructor inflates the layout and shows it through
 * MessageDialogBuilder. It also starts the countdown on the send button, whose clicks call
 * host.executeSendOtp. The caller reports progress through setLoading and the outcome through
 * onOtpResult. Both write message and errorState, which updateMessageView reads to choose between
 * the hint and the alert line.
 */
package app.ui2

import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.banking.model.OtpModel
import app.di3.CountdownListener
import app.di3.CountdownTimerBase
import app.dialog.DismissClickListener
import app.dialog.NavigationClickListener
import app.dialog2.AppAlertDialog
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.activity.MultiActionCallback
import mobile.banking.activity.BelnotixChequeGiveBackPreviewActivity
import mobile.banking.activity.BelnotixChequeTransferPreviewActivity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.view.MonitoringEditText
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel
import mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel

class ChequeOtpDialog(
    private val activity: BelnotixChequeTransferPreviewActivity,
    private val viewState: OtpModel,
    private val host: MultiActionCallback,
    private val instance: CountdownTimerBase
) {

    private var dialog: AppAlertDialog? = null
    private var rootView: View? = null

    private var retryHandler: CountdownTimerBase? = null
    private var otpSubmitButton: Button? = null
    private var progressBar: ProgressBar? = null
    private var alertTextView: TextView? = null
    private var hintTextView: TextView? = null
    private var textContainer: View? = null
    private var message: String? = null
    /**
     * Public so a caller can read the typed code; init masks it as a password.
     */
    var codeEditText: MonitoringEditText? = null
    /**
     * Read only by updateMessageView; onOtpResult sets it false on failure and setLoading sets it
     * to isLoading.
     */
    private var errorState = false

    // While the countdown runs the send button shows the remaining time and stays disabled; at
    // the end it is reset.
    private val countdownListener = object : CountdownListener {
        override fun onTick(remainingTime: String) {
            otpSubmitButton?.text = remainingTime
            otpSubmitButton?.isEnabled = false
        }

        override fun onFinish() = resetSubmitButton()
    }

    /**
     * initViews must run before showDialog, because showDialog passes rootView as the custom view
     * and rootView is null until inflated. An exception aborts the remaining setup without being
     * rethrown.
     */
    init {
        try {
            initViews()
            showDialog()
            try {
                // Started right after showing, so the button stays disabled until onFinish resets
                // it; a failure here is caught and setup continues.
                retryHandler?.start2(
                    countdownListener,
                    1
                )
            } catch (e: Exception) {
                e.message
            }
            otpSubmitButton?.setOnClickListener {
                host.executeSendOtp()
            }
            otpSubmitButton?.text = viewState.sendButton
                ?: activity.getString(R.string.digital_cheque_otp_button)

            codeEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
            AppUtils.setBoldTypeface(otpSubmitButton)
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Called when the countdown ends and when loading stops; falls back to
     * digital_cheque_otp_button when viewState.sendButton is null.
     */
    private fun resetSubmitButton() {
        try {
            otpSubmitButton?.apply {
                isEnabled = true
                text = viewState.sendButton
                    ?: activity.getString(R.string.digital_cheque_otp_button)
                setPadding(5, 0, 5, 0)
                gravity = Gravity.CENTER
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * On failure, errorState false makes the alert line show. A code for which
     * AppHelper.isNotNullOrEmpty holds, say "1234", picks emptyMessage, while null or "" picks
     * errorMessage; each falls back to a string resource.
     */
    fun onOtpResult(code: String?, success: Boolean) {
        if (!success) {
            errorState = false
            message = if (AppHelper.isNotNullOrEmpty(code)) {
                viewState.emptyMessage
                    ?: activity.getString(R.string.digital_cheque_otp_empty_message)
            } else {
                viewState.errorMessage
                    ?: activity.getString(R.string.digital_cheque_otp_error_message)
            }
            updateMessageView()
        } else {
            dialog?.apply {
                currentFocus?.let {
                    DialogHelper.hideKeyboard(
                        activity,
                        it
                    )
                }
            }
            try {
                dialog?.dismiss()
            } catch (e: Exception) {
                e.message
            }
            // Kind 5 requires host.target to be a BelnotixChequeGiveBackPreviewActivity, and any
            // other kind requires a BelnotixChequeTransferPreviewActivity; a mismatch makes the
            // cast throw, and nothing here catches it.
            when (host.kind) {
                5 -> {
                    val it = host.target as BelnotixChequeGiveBackPreviewActivity
                    (it.viewModel as BelnotixChequeGiveBackPreviewViewModel).chequeTransferModel.setOtp(
                        code
                    )
                    it.viewModel.submitIfValid()
                }
                else -> {
                    val it = host.target as BelnotixChequeTransferPreviewActivity
                    (it
                        .viewModel as BelnotixChequeTransferPreviewViewModel)
                        .chequeModel
                        .setOtp(
                            code
                        )
                    it.viewModel.submitIfValid()
                }
            }
        }
    }

    /**
     * The dialog ends up not cancelable, with iconTint 0 and rootView as its custom view.
     */
    private fun showDialog() {
        AppUtils.applyAppFont(rootView as ViewGroup?)

        val builder = MessageDialogBuilder(activity)
        val params = builder.params
        params.title = viewState.title
        params.titleColor = viewState.titleColor
        params.iconId = viewState.icon
        params.message = viewState.message
        params.iconTint = 0
        params.cancelable = true
        builder.setPositiveButton(R.string.cmd_Ok, NavigationClickListener(this, 3))
        builder.setNegativeButton(R.string.cmd_Cancel, DismissClickListener(20))
        params.cancelable = false
        params.checkable = true
        params.customView = rootView
        // The returned dialog is kept so that onOtpResult can hide the keyboard and dismiss it.
        dialog = builder.show()
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(activity)
        rootView = inflater.inflate(R.layout.view_otp_dialog, null)
        retryHandler = instance
        alertTextView = rootView?.findViewById(R.id.alertTextView)
        hintTextView = rootView?.findViewById(R.id.activationConfirmHint)
        textContainer = rootView?.findViewById(R.id.text)
        // receiveSMSButton serves both as the send trigger and as the countdown display.
        otpSubmitButton = rootView?.findViewById(R.id.receiveSMSButton)
        progressBar = rootView?.findViewById(R.id.progress)
        codeEditText = rootView?.findViewById(R.id.codeEditText)
        AppUtils.setBoldTypeface(otpSubmitButton)
    }


    /**
     * When true, the hint shows message in toastSuccess and the alert goes invisible but keeps its
     * space; when false, the text container is removed from layout and the alert shows message in
     * toastFail.
     */
    private fun updateMessageView() {
        if (errorState) {
            textContainer?.visibility = View.VISIBLE
            hintTextView?.text = message
            hintTextView?.setTextColor(ContextCompat.getColor(activity, R.color.toastSuccess))
            alertTextView?.visibility = View.INVISIBLE
        } else {
            textContainer?.visibility = View.GONE
            alertTextView?.text = message
            alertTextView?.setTextColor(ContextCompat.getColor(activity, R.color.toastFail))
            alertTextView?.visibility = View.VISIBLE
        }
    }

    /**
     * Calls updateMessageView twice: first with the previous state, then with errorState =
     * isLoading and an empty message. isLoading false re-enables the button; true restarts the
     * countdown with argument 2, which disables the button on each tick.
     */
    fun setLoading(
        isLoading: Boolean
    ) {
        try {
            otpSubmitButton?.apply {
                text = viewState.sendButton
                    ?: activity.getString(R.string.digital_cheque_otp_button)
            }
            progressBar?.visibility = View.GONE
            updateMessageView()
        } catch (e: Exception) {
            e.message
        }
        errorState = isLoading
        message = ""
        updateMessageView()
        if (!isLoading) {
            resetSubmitButton()
        } else {
            try {
                retryHandler?.start2(
                    countdownListener,
                    2
                )
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
