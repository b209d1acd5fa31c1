/*
 * Runs the same steps as ReceiptShareTask for any ViewGroup, but without the manual measure: hide
 * token, show the busy dialog, wait 500 ms, share it, then dismiss the dialog and set token to
 * GONE.
 */
package mobile.banking.util

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mob.banking.android.R

suspend fun CoroutineScope.ViewGroupCaptureTask(
    token: ViewGroup,
    viewGroup: ViewGroup,
    filePrefix: String,
) {

    token.visibility = View.INVISIBLE
    DialogHelper.showProgressDialog(viewGroup.context, viewGroup.context.getString(R.string.alert_Busy))
    try {
    delay(500)

    // ساخت نام فایل (تاریخ/ساعت شمسی)
    val dt = DialogUtil.getCurrentPersianDateTime()
    val tar = dt.replace(":", "-").replace('/', '-')

    AppUtils.shareView(token, "$filePrefix $tar.png")
    } finally {
    // پایان عملیات
    DialogHelper.dismissDialog()
    token.visibility = View.GONE
    }
}
