/*
 * Shows a one-time-code entry dialog: it inflates the OTP layout, wraps it in a MessageBox with OK
 * and Cancel, and drives a send-code button whose text and enabled state follow a countdown timer.
 * Construction runs initViews, then initDialog, then starts the timer. Tapping the button shows a
 * spinner and calls listener.onOtpClicked. The caller reports the outcome through updateOTPAlert,
 * which restores the button, shows the message and either restarts the countdown or resets the
 * button. OK checks the code length: a valid code closes the dialog and goes to
 * listener.onOkClicked, anything else shows an error, and isOtpSuccess with otpMessage decide how
 * showOtpMessage renders.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.Resources
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import mob.banking.android.R

import mobile.banking.dialog.MessageBox
import app.di3.CountdownListener
import app.di3.CountdownTimerBase as CountDownTimerManager
import app.banking.model.OtpModel as OTPModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.Log
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil

/**
 * The timer passed in is copied into countDownTimerInstance by initViews, and the listener
 * receives both the send request and the accepted code.
 */
class CustomOTPDialog(
        val context: Context,
        val otpModel: OTPModel,
        var listener: OnOtpListener,
        var instance: CountDownTimerManager) {

    /**
     * Holds the shown MessageBox, which finishDialog dismisses and handleTwoFactor reads for the
     * focused view.
     */
    private var dialog: MessageBox? = null
    private var progress: ProgressBar? = null
    private var otpView: View? = null
    var receiveSMSButton: Button? = null
    private var activationLayout: View? = null
    private var alertTextView: TextView? = null
    private var otpEditText: MonitoringEditText? = null
    private var activationConfirmHint: TextView? = null
    /**
     * Set together with isOtpSuccess before each showOtpMessage call, since that method only
     * renders whatever these two fields hold.
     */
    private var otpMessage:String? = null
    private var countDownTimerInstance: CountDownTimerManager? = null
    private var isOtpSuccess: Boolean = false

    init {
        try {
            // Order matters: initDialog passes otpView to the builder and the timer writes to
            // receiveSMSButton, so the views must be inflated and looked up first.
            initViews()
            initDialog()
            setOTPTimer(1) // mode 1: hand on a countdown still running
            // The button stays disabled after a tap; only defaultTimerView enables it again,
            // either through cancelOTPTimer on failure or through the timer's onFinish after
            // success.
            receiveSMSButton?.setOnClickListener {
                try {
                    showOTPProgressBar()
                    listener.onOtpClicked()
                } catch (e: Exception) {
                    Log.e(null, e.message)
                }
            }

            receiveSMSButton?.text = otpModel.sendButton ?: context.getString(R.string.digital_cheque_otp_button)
            otpEditText?.transformationMethod = PasswordTransformationMethod.getInstance()

            AppUtils.setBoldTypeface(receiveSMSButton)
        } catch (e: Exception) {
            // Any setup failure is only logged, so the object can exist with a null dialog or null
            // views, and later code reaches them through safe calls.
            Log.e("${javaClass.simpleName}:init", "${e.javaClass.name}: ${e.message}")
        }
    }

    private fun initDialog() {
        // The cast is nullable, so a failed inflate passes null instead of throwing here.
        AppUtils.applyFont(otpView as ViewGroup?)
        val builder = MessageBox.Builder(context)
        builder.setTitle(otpModel.title)
                .setTitleColor(otpModel.titleColor)
                .setMessage(otpModel.message)
                .setIcon(otpModel.icon)
                .setIconTint(0) // OtpModel's iconTint is fixed to 0
                .setCancelable(true)
                .setPositiveButton(R.string.cmd_Ok, { _, _ -> onOkClicked() })
                .setNegativeButton(R.string.cmd_Cancel, { _, _ ->  })
                .setCancelable(false)
                .setStayOpenOnClickPositive(true)
                .setView(otpView)
        // With stay-open on positive, OK does not close the dialog by itself; only finishDialog in
        // handleTwoFactor does, so a rejected code keeps it on screen.
        dialog = builder.show()
    }

    private fun initViews() {
        otpView = LayoutInflater.from(context).inflate(R.layout.view_otp_dialog,null)
        countDownTimerInstance = instance
        alertTextView = otpView?.findViewById(R.id.alertTextView)
        activationConfirmHint = otpView?.findViewById(R.id.activationConfirmHint)
        activationLayout = otpView?.findViewById(R.id.text)
        receiveSMSButton = otpView?.findViewById(R.id.receiveSMSButton)
        progress = otpView?.findViewById(R.id.progress)
        otpEditText = otpView?.findViewById(R.id.codeEditText)
        AppUtils.setBoldTypeface(receiveSMSButton)

    }

    private fun onOkClicked() {
        try {
            val otp = otpEditText?.text.toString()
            val tokenLength = otp.length
            // Only the length is checked, inclusive at both ends: "1234" passes, "123" and a
            // 17-character entry fail.
            handleTwoFactor(tokenLength in 4..16, otp)
        } catch (e: Exception) {
            Log.e("${javaClass.simpleName}:onOkClicked", "${e.javaClass.name}: ${e.message}")
        }
    }

    private fun handleTwoFactor(isTwoFactorEntered: Boolean, otpPassword: String) {
        if (!isTwoFactorEntered) {
            isOtpSuccess = false
            // A blank entry gets the empty-code message and a wrong-length entry gets the error
            // message, each falling back to a string resource when the model gives none.
            otpMessage =
                if (!ValidationUtil.hasValidValue(otpPassword))
                    otpModel.emptyMessage
                        ?: context.getString(R.string.digital_cheque_otp_empty_message)
                else
                    otpModel.errorMessage
                        ?: context.getString(R.string.digital_cheque_otp_error_message)
            showOtpMessage()
        } else {
            // The keyboard is hidden while the focused view still belongs to the dialog, before it
            // is dismissed.
            val currentFocus = dialog?.currentFocus
            currentFocus?.let { view ->
                DialogHelper.hideKeyboard(context, view)
            }
            // The dialog is closed before the listener runs, so the listener acts after the dialog
            // is gone.
            finishDialog()
            listener.onOkClicked(otpPassword)
        }
    }

    private fun finishDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            Log.e("${javaClass.simpleName}:finishDialog", "${e.javaClass.name}: ${e.message}")
        }
    }

    /**
     * The text is blanked so that only the spinner shows on the disabled button.
     */
    private fun showOTPProgressBar() {
        try {
            hideOtpMessage()
            receiveSMSButton?.isEnabled = false
            receiveSMSButton?.text = ""
            progress?.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e("${javaClass.simpleName}:showProgressBar", "${e.javaClass.name}: ${e.message}")
        }
    }

    private fun hideOTPProgressBar() {
        try {
            receiveSMSButton?.text =
                otpModel.sendButton ?: context.getString(R.string.digital_cheque_otp_button)
            progress?.visibility = View.GONE
            // This repeats the previous message state; updateOTPAlert then overwrites the fields
            // and renders again.
            showOtpMessage()
        } catch (e: Exception) {
            Log.e("${javaClass.simpleName}:hideProgressBar", "${e.javaClass.name}: ${e.message}")
        }
    }

    /**
     * Called by the owner once the send request answers: success shows the green hint and restarts
     * the countdown, failure shows the red alert and returns the button to its send state.
     */
    fun updateOTPAlert(message:String?, isSuccess:Boolean){
        hideOTPProgressBar()
        isOtpSuccess = isSuccess
        otpMessage = message
        showOtpMessage()
        if(!isSuccess) cancelOTPTimer() else setOTPTimer(2) // mode 2: restart from the full time
    }

    private fun hideOtpMessage() {
        activationLayout?.visibility = View.GONE
        alertTextView?.visibility = View.INVISIBLE
    }

    /**
     * Success uses the hint inside activationLayout, failure uses alertTextView; INVISIBLE keeps
     * the alert's space in the layout, unlike GONE.
     */
    private fun showOtpMessage() {
        if (isOtpSuccess) {
            activationLayout?.visibility = View.VISIBLE
            activationConfirmHint?.text = otpMessage
            activationConfirmHint?.setTextColor(ContextCompat.getColor(context, R.color.toastSuccess))
            alertTextView?.visibility = View.INVISIBLE
        } else {
            activationLayout?.visibility = View.GONE
            alertTextView?.text = otpMessage
            alertTextView?.setTextColor(ContextCompat.getColor(context, R.color.toastFail))
            alertTextView?.visibility = View.VISIBLE
        }
    }

    private fun setOTPTimer(type: Int) {
        try {
            // Does nothing when no timer was passed in.
            countDownTimerInstance?.let {
                it.start2(object : CountdownListener {
                    override fun onTick(timer: String?) {
                        try {
                            // Each tick shows the remaining time as the button label and keeps the
                            // button disabled.
                            receiveSMSButton?.text = timer
                            activeTimerView(receiveSMSButton)
                        } catch (e: Resources.NotFoundException) {
                            Log.e("CardOtpUtil :onTick", "${e.javaClass.name}: ${e.message}")
                        }
                    }

                    override fun onFinish() {
                        // When the countdown ends the button goes back to its enabled send state.
                        cancelOTPTimer()
                    }
                }, type)
            }
        } catch (e: Exception) {
            Log.e("CardOtpUtil :setOTPTimer", "${e.javaClass.name}: ${e.message}")
        }
    }

    /**
     * Resets only the button view; nothing here calls the timer object itself.
     */
    fun cancelOTPTimer() {
        try {
            clearOTPTimerView()
        } catch (e: Exception) {
            Log.e("CardOtpUtil :cancelOTPTimer", "${e.javaClass.name}: ${e.message}")
        }
    }

    private fun clearOTPTimerView() {
        try {
            defaultTimerView(receiveSMSButton)
        } catch (e: Exception) {
            Log.e("CardOtpUtil :clearOTPTimerView", "${e.javaClass.name}: ${e.message}")
        }
    }

    /**
     * Puts the button in its disabled countdown style.
     */
    private fun activeTimerView(button: Button?) {
        try {
            button?.isEnabled = false
            // Zero padding during the countdown, against 5 on each side in the send style, leaves
            // room for the timer text.
            button?.setPadding(0, 0, 0, 0)
            button?.gravity = Gravity.CENTER

            if (button?.context != null)
                // The color is resolved from the dialog's context, not the button's, once the
                // button is known to exist.
                button?.setTextColor(ContextCompat.getColor(context, R.color.NormalButtonBackGroundColorPressed))
        } catch (e: Resources.NotFoundException) {
            Log.e(null, e.message)
        }
    }

    /**
     * Restores the button to its default send style.
     */
    private fun defaultTimerView(button: Button?) {
        try {
            button?.isEnabled = true
            // Like hideOTPProgressBar this falls back to the default string when sendButton is
            // null.
            button?.text = otpModel.sendButton ?: context.getString(R.string.digital_cheque_otp_button)
            button?.setPadding(5, 0, 5, 0)
            button?.gravity = Gravity.CENTER
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * Implemented by the owner: onOtpClicked asks for a code to be sent, and onOkClicked receives
     * a code that passed the length check.
     */
    interface OnOtpListener {
        fun onOtpClicked()
        fun onOkClicked(otp: String)
    }

}
