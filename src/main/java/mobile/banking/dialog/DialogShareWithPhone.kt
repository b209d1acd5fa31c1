package mobile.banking.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.view.MonitoringEditText

/**
 * Written: the share-by-SMS phone dialog the report screens open (AbstractReportActivity,
 * AbstractTransferReportActivity). Its views and button behaviour are the dialog role of the
 * R8-merged app.registry.SourceCardHandler (MultiClickListener kinds 0/1, ViewClickListener's
 * contact branch, ActionRunnable kind 8), with the screen's own listener in place of
 * MultiTargetCallback.
 */
class DialogShareWithPhone(private val activity: Activity, private val listener: onDialogListener) {

    interface onDialogListener {
        fun onOkClick(phone: String)

        fun onIconClick(view: View)

        fun onCancelClick()
    }

    private val view: View = activity.layoutInflater.inflate(R.layout.dialog_share_withphone, null)
    val editTextSharePhone: MonitoringEditText = view.findViewById(R.id.editTextPhone)
    private val alertText: TextView = view.findViewById(R.id.alertTextView)
    private val progressBar: ProgressBar = view.findViewById(R.id.alertProgressBar)
    private val errorLayout: View = view.findViewById(R.id.layoutError)
    var dialog: Dialog? = null

    init {
        val builder = MessageDialogBuilder(activity)
        builder.params.customView = view
        AppUtils.applyAppFont(view as ViewGroup)
        view.findViewById<View>(R.id.contact).setOnClickListener {
            DialogHelper.hideKeyboard(activity, editTextSharePhone)
            listener.onIconClick(it)
        }
        builder.setNegativeButtonText(activity.getString(R.string.polish_command_cancel)) { _, _ ->
            DialogHelper.hideKeyboard(activity, editTextSharePhone)
            listener.onCancelClick()
        }
        builder.setPositiveButtonText(activity.getString(R.string.deposit_share_okButton)) { _, _ ->
            DialogHelper.hideKeyboard(activity, editTextSharePhone)
            val phone = editTextSharePhone.text.toString()
            // Only a valid mobile number is sent; the progress shows until the screen reports back.
            if (AppHelper.isMobileNumber(phone)) {
                errorLayout.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                alertText.visibility = View.GONE
                listener.onOkClick(phone)
            } else {
                setError(activity.getString(R.string.deposit_share_empty_phone))
            }
        }
        builder.params.checkable = true
        dialog = builder.show()
    }

    /** Shows the message in the dialog's error row and stops its progress. */
    fun setError(message: String?) {
        activity.runOnUiThread {
            errorLayout.visibility = View.VISIBLE
            if (!AppHelper.isBlank(message)) alertText.text = message
            progressBar.visibility = View.GONE
            alertText.visibility = View.VISIBLE
        }
    }
}
