/*
 * Shows the root-denial message titled with the bank name. initForm loads a layout holding an
 * extra text area, an OK button and a close image. setupForm then turns the button into a Quit
 * command, hides the close image and appends a gray, centred message. Each step catches and
 * discards its own exceptions, so a view that fails to load leaves the screen partly built.
 */
package mobile.banking.activity

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.util.AmountFormatter

class DenyRootedDeviceActivity : BankBaseActivity() {

    lateinit var extraAlertLinearLayout: LinearLayout
    lateinit var denyRootTextView: TextView
    lateinit var okCommand: Button
    lateinit var imageViewClose: ImageView

    override fun getActivityTitle(): String {
        return getString(R.string.bank_name)
    }

    /**
     * Show message about root
     */
    fun showDenyMessage() {
        try {
            // Add new textView
            denyRootTextView = AmountFormatter.createIdTextView(GeneralActivity.lastActivity)
            denyRootTextView.text = getString(R.string.rootDeny)
            denyRootTextView.setTextColor(
                ContextCompat.getColor(
                    GeneralActivity.lastActivity,
                    R.color.Gray
                )
            )
            denyRootTextView.textSize = 14f
            denyRootTextView.gravity = Gravity.CENTER_HORIZONTAL
            extraAlertLinearLayout.addView(denyRootTextView)

        } catch (e: Exception) {
            e.message
        }

    }

    override fun initForm() {
        try {
            setContentView(R.layout.activity_base_safe_environment)
            extraAlertLinearLayout = findViewById(R.id.extra_title_layout)
            okCommand = findViewById(R.id.okButton)
            imageViewClose = findViewById(R.id.image_close)
        } catch (e: Exception) {
            e.message
        }

    }

    override fun setupForm() {
        super.setupForm()
        try {
            // One listener instance serves both the Quit button and the hidden close image.
            val listener = ActivityClickListener(this, 6)
            okCommand.text = getString(R.string.cmd_Quit)
            okCommand.setOnClickListener(listener)
            imageViewClose.setOnClickListener(listener)
            imageViewClose.visibility = View.GONE

            // The message relies on extraAlertLinearLayout from initForm, and each call appends
            // another text view.
            showDenyMessage()

        } catch (e: Exception) {
            e.message
        }
    }
}
