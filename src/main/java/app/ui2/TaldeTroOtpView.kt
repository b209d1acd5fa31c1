/*
 * Shows a two-factor transfer dialog. The constructor inflates the OTP layout, routes the code
 * field's clipboard and key events to this object, takes TransferOTPViewModel from the hosting
 * activity and launches two coroutines that receive this object. It then puts the layout in a
 * message dialog with OK and Cancel buttons and starts a shared countdown. The success and message
 * fields are the shared state: showSmsResult writes them, updateViewState draws them, and text,
 * paste and key events redraw from them. The context is cast to both ComponentActivity and
 * LifecycleOwner, so it must be both.
 */
package app.ui2

import android.content.Context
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
import app.di3.DefaultCountdown
import app.dialog2.AppAlertDialog
import app.dialog2.MessageDialogBuilder
import app.core.network.MultiRoleAdapter
import app.transfer.events.TransferEvent
import app.ui.callbacks2.CallbackDispatcher
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.adapter.InstallmentClickListener
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel
import mobile.banking.util.AppUtils
import mobile.banking.view.MonitoringEditText
import notebook.destination.FlagUpdateAction

class TaldeTroOtpView(
    @JvmField
    val context: Context,
    state: TaldeTroViewState,
    val paymentCallback: TransferEvent,
    @JvmField
    val smsCallback: CallbackDispatcher,
    @JvmField
    val requestSender: FlagUpdateAction
) : TextWatcher, EditTextActionListener, View.OnKeyListener {
    lateinit var otpView: View
    lateinit var timer: DefaultCountdown
    lateinit var dialog: AppAlertDialog
    lateinit var receiveSmsButton: Button
    lateinit var progressBar: ProgressBar
    lateinit var alertTextView: TextView
    lateinit var activationConfirmHint: TextView
    lateinit var textContainer: View
    lateinit var viewModel: TransferOTPViewModel
    /**
     * This is the code input; its clipboard commands and key presses are routed to this object's
     * onTextPaste and onKey.
     */
    lateinit var field1: MonitoringEditText

    /**
     * Picks which branch updateViewState draws; it stays false until showSmsResult stores a
     * result.
     */
    @JvmField
    var success = false
    /**
     * This text is drawn by updateViewState into either the confirm hint or the alert view, and
     * stays null until showSmsResult sets it.
     */
    @JvmField
    var message: String? = null

    init {

        val hintText = context.getResources().getString(R.string.deposit_Two_Factor_Hint1)

        val inflater = LayoutInflater.from(context)


        // One shared long countdown is used here. It is started below with second argument 1, and
        // again from showSmsResult with 2 after a successful SMS.
        timer = DefaultCountdown.longTimer


        try {
            otpView = inflater.inflate(R.layout.view_two_factor_transfer_one, null)

            field1 = otpView.findViewById(R.id.field1EditText)


            field1.setOnClipCommandListener(this)
            field1.setOnKeyListener(this)


        } catch (exception: Exception) {
            exception.message
        }
        val activity = context as ComponentActivity
        // The view model is scoped to the hosting activity, so it is the same instance other code
        // gets from that activity's provider.
        viewModel=ViewModelProvider(activity).get(TransferOTPViewModel::class.java)

        val lifecycleOwner = context as LifecycleOwner

        // Both coroutines are tied to the activity lifecycle and also stop when the dialog's
        // content view is detached, i.e. when the dialog closes.
        val collectJob = lifecycleOwner.lifecycleScope.launch { OtpTransferCollectCoroutine(this@TaldeTroOtpView).run() }

        val observeJob = lifecycleOwner.lifecycleScope.launch { OtpTransferObserveCoroutine(this@TaldeTroOtpView).run() }

        otpView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                collectJob.cancel()
                observeJob.cancel()
            }
        })


        alertTextView = otpView.findViewById(R.id.alertTextView)
        activationConfirmHint = otpView.findViewById(R.id.activationConfirmHint)
        textContainer = otpView.findViewById(R.id.text)
        receiveSmsButton = otpView.findViewById(R.id.receiveSMSButton)


        progressBar = otpView.findViewById(R.id.progress)
        // The receive-SMS button is driven by InstallmentClickListener, given 12, this view and
        // the initial state.
        receiveSmsButton.setOnClickListener(InstallmentClickListener(12, this, state))


        // Applies the app font to the whole inflated tree before it goes into the dialog.
        AppUtils.applyAppFont(otpView as ViewGroup)

        val builder1 = MessageDialogBuilder(context)
        val title = activity.resources.getString(R.string.deposit_Two_Factor)
        val params = builder1.params
        params.title = title
        params.message = hintText
        params.hasTitle = true
        // OK and Cancel both go to TwoFactorDialogClickListener with this view, told apart by 0
        // and 1.
        builder1.setPositiveButtonRes(
            R.string.cmd_Ok,
            TwoFactorDialogClickListener( this , 0)
        )
        builder1.setNegativeButtonRes(
            R.string.cmd_Cancel,
            TwoFactorDialogClickListener(this , 1)
        )

        params.hasTitle = false
        params.checkable = true
        // The inflated OTP layout becomes the dialog body; show builds and displays the dialog,
        // which is kept in dialog.
        params.customView = otpView

        dialog = builder1.show()


            try {
                // The timer is started only after the dialog is shown, and a failure here is
                // caught so the dialog stays open.
                timer.start2(MultiRoleAdapter(this, 15), 1)


            } catch (exception: Exception) {
                exception.message
            }

    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        try {
            // field2 is never initialized, so both branches end in the catch below
            if (!field1.isFocused) {
                throw UninitializedPropertyAccessException("field2")
            }else{
                // Only while field1 has focus does a text change redraw the message area from the
                // stored success and message.
                updateViewState()
                throw UninitializedPropertyAccessException("field2")
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

    override fun onTextCut(view: View?) {

    }

    override fun onTextCopy(view: View?) {
    }

    /**
     * Pasting into a focused field1 redraws the message area the same way afterTextChanged does.
     */
    override fun onTextPaste(view: View?) {
        try {
            if (!field1.isFocused) {
                throw UninitializedPropertyAccessException("field2")
            }else{
                updateViewState()
                throw UninitializedPropertyAccessException("field2")
            }
        } catch (exception: Exception) {
            exception.message
        }

    }

    override fun onBackKey(view: View?) {
    }

    /**
     * Renders the stored result. On success the message fills the confirm hint in the toastSuccess
     * color and the alert turns INVISIBLE, keeping its space. Otherwise the text container is GONE
     * and the message shows in the alert in toastFail. For example, after showSmsResult("sent",
     * true) the hint reads sent.
     */
    fun updateViewState() {
        if (success) {
            textContainer.visibility = View.VISIBLE
            activationConfirmHint.text = message
            activationConfirmHint.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.toastSuccess
                )
            )
            alertTextView.visibility = View.INVISIBLE
        } else {
            textContainer.visibility = View.GONE

            alertTextView.text = message
            alertTextView.setTextColor(ContextCompat.getColor(context, R.color.toastFail))
            alertTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the outcome of an SMS request. The first block restores the button label, hides the
     * spinner and redraws with the previous state. The second block stores the new values and
     * redraws again.
     */
    fun showSmsResult(message: String?, success: Boolean) {
        try {
            receiveSmsButton.text = context.getString(R.string.deposit_Two_Factor_SMS)
            progressBar.visibility = View.GONE
            updateViewState()
        } catch (exception: Exception) {
            exception.message
        }
        try {
            this.success = success
            this.message = message
            updateViewState()
            // On success the countdown restarts with 2; on failure the button is handed to
            // AppUtils.setupSmsButton instead.
            if (success) {
                try {
                    timer.start2(MultiRoleAdapter(this, 15), 2)


                } catch (exception: Exception) {
                   exception.message
                }
            } else {
                try {
                    AppUtils.setupSmsButton(receiveSmsButton)
                } catch (exception: Exception) {
                    exception.message
                }
            }
        } catch (exception: Exception) {
           exception.message
        }
    }

    /**
     * A key-down on a MonitoringEditText redraws the message area. Returning false never consumes
     * the key, so the field still handles it normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        try {


                if (v != null) {
                    if (v is MonitoringEditText && event.action == KeyEvent.ACTION_DOWN) {


                        updateViewState()
                       }
                }

        } catch (exception: Exception) {
            exception.message
        }
        return false
    }

}
