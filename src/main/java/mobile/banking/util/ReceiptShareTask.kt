/*
 * Shares the content of a scroll view as a PNG, named from a prefix and the current Persian date
 * and time, while a busy dialog shows; the dialog is always dismissed at the end.
 */
package mobile.banking.util

import android.view.View
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mob.banking.android.R

suspend fun CoroutineScope.ReceiptShareTask(
    token: NestedScrollView,
    receiptContainer: NestedScrollView,
    filePrefix: String,
) {
    val contextContainer = receiptContainer

    // token stays hidden for the whole task and is set to GONE in the finally block, even when
    // sharing throws; receiptContainer only supplies the context for the dialog.
    token.visibility = View.INVISIBLE
    DialogHelper.showProgressDialog(
        contextContainer.context,
        contextContainer.context.getString(R.string.alert_Busy)
    )
    try {
    delay(500)

    // ساخت نام فایل (تاریخ/ساعت شمسی)
    val dt = DialogUtil.getCurrentPersianDateTime()
    val tar = dt.replace(":", "-").replace('/', '-')
    val activityTitle = "$filePrefix $tar.png"

    val context = contextContainer.context

    // اندازه‌دهی دستی برای رندر کامل نهایی
    token.measure(
        View.MeasureSpec.makeMeasureSpec(token.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    AppUtils.shareView(token, activityTitle)
    } finally {
    // پایان عملیات
    DialogHelper.dismissDialog()
    token.visibility = View.GONE
    }
}
