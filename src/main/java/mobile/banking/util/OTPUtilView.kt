package mobile.banking.util

import android.view.Gravity
import android.widget.Button
import androidx.core.content.ContextCompat
import mob.banking.android.R

/**
 * The two looks of an OTP dialog's send-code button, as CustomOTPDialog draws them for its own
 * button: while the countdown runs the button is disabled and shows the remaining time; when it
 * ends (or the request failed) it is enabled again under the send-code label.
 */
object OTPUtilView {

    /** The countdown look: disabled, no padding, centred, in the pressed button colour. */
    @JvmStatic
    fun activeTimerView(button: Button?) {
        button ?: return
        button.isEnabled = false
        button.setPadding(0, 0, 0, 0)
        button.gravity = Gravity.CENTER
        button.setTextColor(ContextCompat.getColor(button.context, R.color.NormalButtonBackGroundColorPressed))
    }

    /** The send look: enabled again under the send-code label the OTP dialogs show. */
    @JvmStatic
    fun defaultTimerView(button: Button?) {
        button ?: return
        button.isEnabled = true
        button.text = button.context.getString(R.string.deposit_Two_Factor_SMS)
        button.setPadding(5, 0, 5, 0)
        button.gravity = Gravity.CENTER
    }
}
