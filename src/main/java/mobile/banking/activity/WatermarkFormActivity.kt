/*
 * Base for report detail screens that can be shared as a watermarked image. buildForm inflates a
 * watermark layout, lets the subclass fill its watermark view, adds the layout invisibly to
 * sharingPanel, then adds a share footer and the report rows. setupForm rebuilds the rows in the
 * on-screen contentPanel and hides the divider. A contact-picker result writes the chosen phone
 * number into the edit text held by cardHandler. A share click offers an SMS or general share
 * sheet when the report has encrypted SMS text. Most failures in these steps are caught and
 * swallowed.
 */
package mobile.banking.activity

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.dialog2.ServiceSheetDialog
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import mobile.banking.view.MonitoringEditText
import app.registry.SourceCardHandler

abstract class WatermarkFormActivity : ReportDetailsBaseActivity() {
    /**
     * Its params must be the MonitoringEditText that receives a picked phone number; while it is
     * null, picked numbers are dropped.
     */
    @JvmField
    var cardHandler: SourceCardHandler? = null

    /**
     * Final, so no subclass can turn the OK command back on.
     */
    final override fun hasOkCommand(): Boolean = false

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // 1029: result of picking a contact's phone number
            if (resultCode == RESULT_OK && requestCode == 1029) {
                val cursor: Cursor?
                val uri = data?.data
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // Without result data there is no URI and no cursor, so nothing is filled in.
                cursor = if (uri != null) contentResolver.query(uri, projection, null, null, null) else null
                try {
                // Only the first row of the query result is read.
                if (cursor != null && cursor.moveToFirst()) {
                    val numberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // If the number column is absent its index is -1 and the read throws, which
                    // the outer catch swallows.
                    val number = cursor.use { it.getString(numberColumnIndex) }
                    try {
                        // With no card handler there is no field to fill, so the result is dropped.
                        val currentBinding = cardHandler ?: return
                        // If params is not a MonitoringEditText the cast throws and the inner
                        // catch drops the result.
                        val control = currentBinding.params as MonitoringEditText?
                        if (number.isNullOrEmpty()) {
                            return
                        }
                        val phoneNumber = AppHelper.normalizeNumber(number, false)
                        var mobileNumber = ""
                        if (!StringUtils.isEmpty(phoneNumber)) {
                            // Spaces are removed from the normalized number; a null or empty
                            // normalized result sets the field to an empty string.
                            mobileNumber = phoneNumber!!.replace(" ", "")
                        }
                        control?.setText(mobileNumber)
                        // Moves the cursor to the end of the inserted number.
                        control?.text?.let { text ->
                            control.setSelection(text.length)
                        }
                    } catch (e: Exception) {
                    }
                }
                } finally {
                    cursor?.close()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(view: View) {
        // Each branch compares the clicked view with the activity's button fields; any other view
        // goes to the base class.
        when (view) {
            traceButton -> super.onClick(view)
            shareButton -> {
                // A report with encrypted SMS text offers a choice between SMS and general share;
                // otherwise it goes straight to the system share. The cast assumes this activity
                // is a CardTransferReportDBActivity.
                if (AppHelper.isNotNullOrEmpty((this as CardTransferReportDBActivity).reportViewModel.report.encryptedSMS)) {
                    try {
                        val viewItemClickHandler: ItemClickHandler =
                            ItemClickHandler(this, view)

                        // The sheet lists two options with ids 0 and 1, and the click handler
                        // built from this activity and the share button receives the choice.
                        ServiceSheetDialog(
                            GeneralActivity.lastActivity,
                            viewItemClickHandler,
                            RequestData(
                                null,
                                0,
                                R.drawable.ic_sms,
                                getString(R.string.deposit_share_sms),
                            ),
                            RequestData(
                                null,
                                1,
                                R.drawable.ic_share,
                                getString(R.string.deposit_share),
                            ),
                        ).show()
                    } catch (e: Exception) {
                    }
                } else {
                    shareViaOs(view)
                }
            }
            else -> super.onClick(view)
        }
    }

    final override fun buildForm() {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The old form's children are cleared before a fresh layout takes the formLayout
            // reference.
            formLayout?.removeAllViewsInLayout()
            formLayout =
                layoutInflater.inflate(
                    R.layout.styled_linear_layout_with_watermark,
                    null,
                ) as RelativeLayout
            // The report rows and the share footer go into this contentPanel inside the watermark
            // layout, with the footer added before the rows.
            val layoutToScreenshot = formLayout?.findViewById<View>(R.id.contentPanel) as LinearLayout
            val watermarkView = formLayout?.findViewById<View>(R.id.watermarkView)
            setWatermark(watermarkView)
            // The form stays invisible while it is filled, and showFadeInAnimation runs only after
            // the rows are in place.
            formLayout?.visibility = View.INVISIBLE
            sharingPanel?.addView(formLayout)
            addShareFooter(layoutToScreenshot)
            createViewRows(layoutToScreenshot)
            showFadeInAnimation()
        } catch (e: Exception) {
        }
    }

    abstract fun setWatermark(watermarkView: View?)

    final override fun setupForm() {
        // The base setup runs first, then the visible contentPanel is emptied and filled with rows
        // again.
        super.setupForm()
        try {
            contentPanel?.removeAllViewsInLayout()
            contentPanel?.let { createViewRows(it) }
            shareButton?.setOnClickListener(this)
            val rootView = findViewById<View>(android.R.id.content).rootView as ViewGroup
            // The divider is reset before the search, so a reference found earlier is not hidden
            // by mistake; if the search finds nothing, the hide step does nothing.
            divider = null
            findDividerView(rootView)
            divider?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }
}
