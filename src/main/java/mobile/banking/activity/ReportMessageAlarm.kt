package mobile.banking.activity

import android.widget.Toast
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

/**
 * Shows a message as a failure alert on the screen on top (the report details' failed load, in
 * DigitalReportDetailsActivity). A missing message shows the server error text.
 */
fun String?.alarm() {
    val activity = BaseActivity.lastActivity ?: return
    DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, this ?: activity.getString(R.string.server_error), MessageType.Fail)
}
