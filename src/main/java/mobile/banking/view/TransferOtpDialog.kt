/*
 * Shows a two-factor confirmation dialog for a deposit transfer: the user types a one-time code,
 * can request a new one by SMS, and a valid code closes the dialog and goes to
 * onOkClickedCallBack. The constructor inflates the layout, takes the activity-scoped
 * TransferOTPViewModel and starts two collectors in the activity's lifecycle scope. Responses
 * arriving on viewStateFlow reach updateOTPAlert, which redraws the message panels and restarts
 * the shared countdown. Both close paths cancel the collectors. The alert state lives in
 * isOtpSuccess and otpMessage, and showOtpMessage draws it again whenever the key, text or paste
 * callbacks fire.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.dialog.MessageBox
import loan.event.ViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import app.di3.CountdownTimerBase as CountDownTimerManager
import app.di3.CountdownListener
import mobile.banking.manager.DepositCountDownTimerManager
import mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel
import mobile.banking.presentation.transfer.deposit.ui.confirm.toTransferConfirmEvent
import mobile.banking.util.Log
import mobile.banking.util.OTPUtilView
import mobile.banking.util.TransferUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import app.ui2.EditTextActionListener as ClipCommandListener

/**
 * The context must be a ComponentActivity, because init casts it both to that and to
 * LifecycleOwner. message becomes the dialog body. viewState and confirmStateEvent, when not null,
 * are what the SMS button sends to the view model.
 */
class TransferOtpDialog(
    private val context: Context,
    message: String? = context.resources.getString(R.string.deposit_Two_Factor_Hint1),
    viewState: TaldeTroViewState?,
    private val confirmStateEvent: TaldeTroConfirmStateEvent?,
    private val onOkClickedCallBack: (String) -> Unit,
    private val onNegativeButtonClicked: () -> Unit
) : TextWatcher, ClipCommandListener, View.OnKeyListener {
    /**
     * Holds the typed code. In the single-field layout this is the only input that gets wired, and
     * onOkClicked reads only this field.
     */
    lateinit var field1: MonitoringEditText
    /**
     * field2 to field5 are assigned only by initMoreFields. The paste and text callbacks read them
     * only when field1 is not focused, because || stops at the first true.
     */
    private lateinit var field2: MonitoringEditText
    private lateinit var field3: MonitoringEditText
    private lateinit var field4: MonitoringEditText
    private lateinit var field5: MonitoringEditText
    private lateinit var otpView: View
    /**
     * isOtpSuccess and otpMessage are the alert state drawn by showOtpMessage: true selects the
     * success panel and false selects the alert line.
     */
    private var isOtpSuccess: Boolean = false
    private var otpMessage: String? = null
    /**
     * Refers to the DepositCountDownTimerManager object, so every dialog instance drives the same
     * countdown.
     */
    private val countDownTimerInstance: CountDownTimerManager =
        DepositCountDownTimerManager
    /**
     * Taken from the activity's ViewModelProvider, so the instance outlives this dialog and is
     * shared with anything else that asks the same activity for it.
     */
    internal lateinit var viewModel: TransferOTPViewModel
    /**
     * Holds the two collector jobs started in init. They run in the activity's scope, so they must
     * be cancelled when the dialog closes or they would keep updating its views.
     */
    private val collectJobs = mutableListOf<Job>()

    // OTP Views
    private val alertTextView: TextView
    private val activationConfirmHint: TextView
    private val activationLayout: View
    private val receiveSMSButton: Button
    private val progress: ProgressBar
    private val dialog: MessageBox

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Must run first: it assigns otpView, which the findViewById calls below and the dialog
        // builder both read.
        initOneField(layoutInflater)

        viewModel = ViewModelProvider(context as ComponentActivity)[TransferOTPViewModel::class.java]

        collectJobs += (context as LifecycleOwner).lifecycleScope.launch {
            // Runs in the activity lifecycle scope until the dialog is closed by one of its
            // buttons.
            viewModel.viewStateFlow.collect {
                // Each of the four response kinds is handled the same way: its mobileNumber is
                // shown as a success message, which also restarts the countdown in mode 2. The 200
                // ms delay suspends this collector, so an emission carrying two responses takes
                // about 400 ms and later emissions wait until it finishes.
                it?.otpTransferResponseDomainEntity?.let { otpTransferResponseDomainEntity ->
                    updateOTPAlert(
                        otpTransferResponseDomainEntity.mobileNumber,
                        true
                    )
                    delay(200)
                    viewModel.clearResponses()
                }
                it?.polOTPTransferResponseDomainEntity?.let { otpTransferResponseDomainEntity ->
                    updateOTPAlert(
                        otpTransferResponseDomainEntity.mobileNumber,
                        true
                    )
                    delay(200)
                    viewModel.clearResponses()
                }
                it?.scheduledPayaOTPResponseEntity?.let { taldeTroOTPResponseEntity ->
                    updateOTPAlert(
                        taldeTroOTPResponseEntity.mobileNumber,
                        true
                    )
                    delay(200)
                    viewModel.clearResponses()
                }
                it?.scheduledToDepositOTPResponseEntity?.let { taldeTroOTPResponseEntity ->
                    updateOTPAlert(
                        taldeTroOTPResponseEntity.mobileNumber,
                        true
                    )
                    delay(200)
                    viewModel.clearResponses()
                }
            }
        }

        collectJobs += (context as LifecycleOwner).lifecycleScope.launch {
            // ResponseStateCollector receives this dialog and every queueFlow item. It is
            // cancelled together with the view-state collector.
            viewModel.queueFlow.collect(ResponseStateCollector(this@TransferOtpDialog))
        }

        // These lookups must come after initOneField because they search inside otpView.
        alertTextView = otpView.findViewById(R.id.alertTextView)
        activationConfirmHint = otpView.findViewById(R.id.activationConfirmHint)
        activationLayout = otpView.findViewById(R.id.text)
        receiveSMSButton = otpView.findViewById(R.id.receiveSMSButton)
        progress = otpView.findViewById(R.id.progress)


        // Requests a new code. The button first turns into a spinner, then viewState (if given)
        // and the confirm event are sent to the view model in that order. The reply comes back
        // through viewStateFlow to updateOTPAlert, which restores the button.
        receiveSMSButton.setOnClickListener {
            try {
                showOTPProgressBar()
                viewState?.let { viewModel.setViewState(viewState) }
                confirmStateEvent?.let { viewModel.onConfirmStateEvent(it.toTransferConfirmEvent()) }
            } catch (e: Exception) {
                Log.e(null, e.message)
            }
        }

        AppUtils.applyFont(otpView as ViewGroup)
        // setCancelable is called twice; the later false is the value kept, so only the buttons
        // close the dialog. setStayOpenOnClickPositive(true) keeps the dialog open after OK, which
        // lets onOkClicked show an error and leaves closing to finishDialog.
        val dialogBuilder = MessageBox.Builder(context)
            .setTitle(context.resources.getString(R.string.deposit_Two_Factor)).setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.cmd_Ok) { _, _ ->
                onOkClicked()
            }
            .setNegativeButton(R.string.cmd_Cancel) { _, _ ->
                collectJobs.forEach { it.cancel() }
                // The Cancel path cancels the collectors directly before handing control back
                // through onNegativeButtonClicked.
                onNegativeButtonClicked()
            }
            .setCancelable(false).setStayOpenOnClickPositive(true)
        dialogBuilder.setView(otpView)
        dialog = dialogBuilder.show()

        // The countdown manager is a shared object. mode 1 resumes a countdown that is
        // already running instead of starting a new one.
        setOTPTimer(1) // mode 1: hand on a countdown still running
    }

    /**
     * Inflates the one-field layout and wires field1 for clipboard and key events only. No
     * TextWatcher is added here, so afterTextChanged never fires for this field. Any failure is
     * logged.
     */
    private fun initOneField(layoutInflater: LayoutInflater) {
        try {
            otpView = layoutInflater.inflate(
                R.layout.view_two_factor_transfer_one,
                null
            )

            field1 = otpView.findViewById<View>(R.id.field1EditText) as MonitoringEditText
            field1.setOnClipCommandListener(this)
            field1.setOnKeyListener(this)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * Sets up five fields from a second layout. Each field goes through initEditText, so paste,
     * key and text events all reach this class.
     */
    private fun initMoreFields(layoutInflater: LayoutInflater) {
        try {
            otpView = layoutInflater.inflate(
                R.layout.view_two_factor_transfer2,
                null
            )


            field1 = otpView.findViewById<View>(R.id.field1EditText) as MonitoringEditText
            field2 = otpView.findViewById<View>(R.id.field2EditText) as MonitoringEditText
            field3 = otpView.findViewById<View>(R.id.field3EditText) as MonitoringEditText
            field4 = otpView.findViewById<View>(R.id.field4EditText) as MonitoringEditText
            field5 = otpView.findViewById<View>(R.id.field5EditText) as MonitoringEditText

            initEditText(field1)
            initEditText(field2)
            initEditText(field3)
            initEditText(field4)
            initEditText(field5)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * The !! turns a null argument into an exception, which the catch logs, leaving that field
     * unwired.
     */
    private fun initEditText(editText: MonitoringEditText?) {
        try {
            editText!!.setOnClipCommandListener(this)
            editText.setOnKeyListener(this)
            editText.addTextChangedListener(this)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * A code counts as entered when field1 holds 4 to 16 characters. For example, "12345" (5
     * characters) passes, while "12" (2) and any 17-character string fail.
     */
    private fun onOkClicked() {
        try {
            val enteredOTP = field1.text.toString()
            val isValidTwoFactorEntered = enteredOTP.length in 4..16
            handleTwoFactor(isValidTwoFactorEntered, enteredOTP)
        } catch (e: Exception) {
            Log.e(null, e.message, e)
        }
    }

    /**
     * On failure the dialog stays open and shows a red alert: Alert1 when
     * ValidationUtil.hasValidValue accepts the text, Alert3 otherwise. On success the dialog is
     * closed first, and only then is the code passed on.
     */
    private fun handleTwoFactor(isTwoFactorEntered: Boolean, otp: String) {
        if (!isTwoFactorEntered) {

            isOtpSuccess = false
            otpMessage = if (ValidationUtil.hasValidValue(otp)) {
                context.getString(R.string.deposit_Two_Factor_Alert1)
            } else {
                context.getString(R.string.deposit_Two_Factor_Alert3)
            }
            showOtpMessage()

        } else {
            finishDialog()
            onOkClickedCallBack(otp)
        }
    }

    /**
     * Cancels the collectors before dismissing, so no later response redraws the views of a closed
     * dialog.
     */
    private fun finishDialog() {
        try {
            collectJobs.forEach { it.cancel() }
            dialog.dismiss()
        } catch (e: java.lang.Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * Clears the button text so only the spinner shows, and disables the button so it can't be
     * pressed again while a request is pending.
     */
    private fun showOTPProgressBar() {
        try {
            hideOtpMessage()
            receiveSMSButton.isEnabled = false
            receiveSMSButton.text = ""
            progress.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e(
                javaClass.simpleName + ":showProgressBar", e.javaClass.name + ": " + e.message
            )
        }
    }

    /**
     * Restores the SMS label, hides the spinner and redraws whatever alert state is current.
     */
    private fun hideOTPProgressBar() {
        try {
            receiveSMSButton.text = context.getString(R.string.deposit_Two_Factor_SMS)
            progress.visibility = View.GONE
            showOtpMessage()
        } catch (e: Exception) {
            Log.e(
                javaClass.simpleName + ":hideProgressBar", e.javaClass.name + ": " + e.message
            )
        }
    }

    /**
     * The view-state collector calls this with a response's mobile number and true. It sets the
     * alert state and draws it, then either restarts the countdown from full time on success or
     * resets the button's timer look on failure. hideOTPProgressBar first draws the old state,
     * which the following showOtpMessage replaces.
     */
    fun updateOTPAlert(message: String?, isSuccess: Boolean) {
        try {
            hideOTPProgressBar()
            isOtpSuccess = isSuccess
            otpMessage = message
            showOtpMessage()

            if (!isSuccess) {
                cancelOTPTimer()
            } else {
                setOTPTimer(2) // mode 2: restart from the full time
            }
        } catch (e: java.lang.Exception) {
            Log.e("updateOTPAlert", e.message)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the alert line's space, so the layout does not shift while
     * the spinner shows.
     */
    private fun hideOtpMessage() {
        activationLayout.visibility = View.GONE
        alertTextView.visibility = View.INVISIBLE
    }

    /**
     * Afterwards exactly one panel is visible: either the success panel with otpMessage in the
     * success colour, or the alert line with otpMessage in the fail colour.
     */
    private fun showOtpMessage() {
        if (isOtpSuccess) {
            activationLayout.visibility = View.VISIBLE
            activationConfirmHint.text = otpMessage
            activationConfirmHint.setTextColor(
                ContextCompat.getColor(context, R.color.toastSuccess)
            )
            alertTextView.visibility = View.INVISIBLE
        } else {
            activationLayout.visibility = View.GONE
            alertTextView.text = otpMessage
            alertTextView.setTextColor(ContextCompat.getColor(context, R.color.toastFail))
            alertTextView.visibility = View.VISIBLE
        }
    }

    /**
     * type goes straight to the shared manager's start2: 1 from init and 2 from a successful
     * response. Each tick writes the remaining-time string onto the SMS button. When the countdown
     * finishes, the button goes back to its default look.
     */
    private fun setOTPTimer(type: Int) {
        try {
            countDownTimerInstance.start2(object : CountdownListener {
                override fun onTick(timer: String?) {
                    try {
                        receiveSMSButton.text = timer
                        OTPUtilView.activeTimerView(receiveSMSButton)
                    } catch (e: Resources.NotFoundException) {
                        Log.e(null, e.message)
                    }
                }

                override fun onFinish() {
                    cancelOTPTimer()
                }
            }, type)
        } catch (e: java.lang.Exception) {
            Log.e("CardOtpUtil :setOTPTimer", e.javaClass.name + ": " + e.message)
        }
    }

    /**
     * Only resets the button's appearance through clearOTPTimerView; the countdown manager itself
     * is not called.
     */
    private fun cancelOTPTimer() {
        try {
            clearOTPTimerView()
        } catch (e: java.lang.Exception) {
            Log.e("CardOtpUtil :cancelOTPTimer", e.javaClass.name + ": " + e.message)
        }
    }

    private fun clearOTPTimerView() {
        try {
            OTPUtilView.defaultTimerView(receiveSMSButton)
        } catch (e: java.lang.Exception) {
            Log.e("CardOtpUtil :clearOTPTimerView", e.javaClass.name + ": " + e.message)
        }
    }


    override fun onTextCut(view: View) {
        // Not implemented
    }

    override fun onTextCopy(view: View) {
        // Not implemented
    }

    /**
     * Acts only when one of the five fields has focus. It redraws the alert, then passes all five
     * fields and this listener to TransferUtil to handle the paste.
     */
    override fun onTextPaste(view: View) {
        try {
            if (field1.isFocused || field2.isFocused || field3.isFocused || field4.isFocused || field5.isFocused) {
                showOtpMessage()
                TransferUtil.handleOnTextPasteCardNumber(
                    field1,
                    field2,
                    field3,
                    field4,
                    field5,
                    this
                )
            }
        } catch (e: Exception) {
            Log.e(null, e.message, e)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Not implemented
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Not implemented
    }

    /**
     * Reached only from fields wired by initEditText. It redraws the alert and passes the edited
     * text and the five fields to TransferUtil, with null as the last argument where onTextPaste
     * passes this.
     */
    override fun afterTextChanged(s: Editable) {
        try {
            Log.d("ca: ", "afterTextChanged")
            if (field1.isFocused || field2.isFocused || field3.isFocused || field4.isFocused || field5.isFocused) {
                showOtpMessage()
               TransferUtil.handleAfterTextChangedCardNumber(
                    s,
                    field1,
                    field2,
                    field3,
                    field4,
                    field5,
                    null
                )
            }
        } catch (e: Exception) {
            Log.e(null, e.message, e)
        }
    }

    override fun onBackKey(view: View) {
        // Not implemented
    }

    /**
     * Redraws the alert on each key-down from a MonitoringEditText. Returning false leaves the
     * event unconsumed, so the key still reaches the field and edits its text.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        try {
            Log.d("ca: ", "onKey")
            if (view != null && view is MonitoringEditText) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    showOtpMessage()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(
                this.javaClass.simpleName + " :onKey", e.javaClass.name + ": " + e.message
            )
        }
        return false
    }
}
