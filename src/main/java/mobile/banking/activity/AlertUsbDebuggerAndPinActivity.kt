/*
 * Builds a security warning from string resources based on two checks, com.bumptech.glide.e.x on
 * this activity and com.bumptech.glide.e.y on BaseActivity.lastActivity, and shows it in a
 * TextView added to the extra title layout. initForm records which DeviceSecurityState the message
 * describes. onClick reads that same field when OK is tapped, stores the matching acceptance flags
 * and starts StartActivity. onClick therefore relies on initForm having reached the when block
 * that sets the field.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.enums.DeviceSecurityState
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils

/**
  Shown if the device is unlocked  (Unlocked)
    or if usbDebugging is enabled  (USBDebuggerEnabled)
    or if both of them are true ( UnlockedAndUSBDebuggerEnabled )
  This class shows an alert and forwards the user to the StartActivity.
 */
class AlertUsbDebuggerAndPinActivity : BankBaseActivity(), View.OnClickListener {

    /**
     * This is the only view given the click listener here, so it is the only view onClick acts on.
     */
    lateinit var okCommand: Button
    lateinit var imageViewClose: ImageView
    lateinit var extraAlertLinearLayout: LinearLayout
    lateinit var alertTextView: TextView
    /**
     * Set in initForm and read in onClick to decide which preference keys to write; only three of
     * the enum's states are ever assigned here.
     */
    private lateinit var deviceSecureState: DeviceSecurityState

    /**
     * Sets up the content view and UI elements.
     */
    override fun initForm() {
        // Any exception during setup is caught and dropped, because reading e.message has no
        // effect, so a failure leaves the screen partly built.
        try {
            setContentView(R.layout.activity_base_safe_environment)
            okCommand = findViewById(R.id.okButton)
            imageViewClose = findViewById(R.id.image_close)
            okCommand.setOnClickListener(this)
            extraAlertLinearLayout = findViewById(R.id.extra_title_layout)

            // The text always starts with the general alert and a newline, then adds one or both
            // specific alerts separated by newlines.
            val mainString = StringBuilder()
            mainString.append(getString(R.string.secure_environment_alert))
            mainString.append("\n")
            when {
                // When both checks return false, the combined case is chosen: the PIN text, then
                // the USB debugging text and its second resource string.
                !com.bumptech.glide.e.x(this) && !com.bumptech.glide.e.y(BaseActivity.lastActivity) -> {
                    mainString.append(getString(R.string.secure_environment_pin_alert))
                    mainString.append("\n")
                    mainString.append(getString(R.string.secure_environment_usb_debugging_alert))
                    mainString.append("\n")
                    mainString.append(getString(R.string.secure_environment_usb_debugging_alert_en))
                    deviceSecureState = DeviceSecurityState.UnlockedAndUSBDebuggerEnabled
                }
                // Reached only when e.x is false and e.y is true, which gives the PIN text alone.
                !com.bumptech.glide.e.x(this) -> {
                    mainString.append(getString(R.string.secure_environment_pin_alert))
                    deviceSecureState = DeviceSecurityState.Unlocked
                }
                else -> {
                    // Any case where e.x returns true lands here, whatever e.y returns, and shows
                    // the two USB debugging texts.
                    mainString.append(getString(R.string.secure_environment_usb_debugging_alert))
                    mainString.append("\n")
                    mainString.append(getString(R.string.secure_environment_usb_debugging_alert_en))
                    deviceSecureState = DeviceSecurityState.USBDebuggerEnabled
                }
            }
            // The close image is hidden and gets no listener in this class.
            imageViewClose.visibility = View.GONE

            showAlertText(mainString.toString())

            // Runs after showAlertText has added the alert view to this layout.
            AppUtils.applyFont(extraAlertLinearLayout)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Displays a text alert in a TextView.
     *
     * @param textStr The text to display.
     */
    private fun showAlertText(textStr: String) {
        try {
            // The view is created and coloured with BaseActivity.lastActivity as the context, not
            // this activity.
            alertTextView = AmountFormatter.createIdTextView(BaseActivity.lastActivity)
            alertTextView.text = textStr
            alertTextView.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.lastActivity,
                    R.color.Gray
                )
            )
            alertTextView.textSize = 14f
            alertTextView.gravity = Gravity.RIGHT
            // Appended at the end of extra_title_layout; each call adds another view.
            extraAlertLinearLayout.addView(alertTextView)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Called when a view is clicked.
     * For the OK button, stores the accepted alerts and starts the StartActivity.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // The base class handles the click first, and the OK handling below runs after it.
        super.onClick(view)
        if (view == okCommand) {
            // Each accepted state sets its own preference flag to true. For example,
            // UnlockedAndUSBDebuggerEnabled writes both pinAlertAccepted and
            // usbDebuggerAlertAccepted.
            when (deviceSecureState) {
                DeviceSecurityState.Unlocked -> {
                    AppHelper.putPrefBoolean("pinAlertAccepted", true)
                }

                DeviceSecurityState.USBDebuggerEnabled -> {
                    AppHelper.putPrefBoolean("usbDebuggerAlertAccepted", true)
                }

                DeviceSecurityState.UnlockedAndUSBDebuggerEnabled -> {
                    AppHelper.putPrefBoolean("pinAlertAccepted", true)
                    AppHelper.putPrefBoolean("usbDebuggerAlertAccepted", true)
                }

                // initForm never sets these two states, so their branches write nothing and only
                // keep the when exhaustive.
                DeviceSecurityState.SafeOrAccepted -> {}
                DeviceSecurityState.Rooted -> {}
            }

            // Started after the flags are written; this activity is not finished here.
            startActivity(Intent(this, StartActivity::class.java))
        }
    }

}
