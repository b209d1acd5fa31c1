/*
 * Serves as a one-argument callback whose action is chosen by kind at construction: 0 opens the
 * web view screen with a fixed url hint and the value as title, 1 passes the value as a Boolean to
 * startFirstActivity, and any other kind opens the report screen for a non-null report id. It
 * returns Unit in every case.
 */
package app.dispatch

import android.content.Intent
import kotlin.Function1 as ValueCallback
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.TaldeTroReportActivity
import mobile.banking.activity.WebViewWithObservationActivity
import kotlin.Unit as CallbackResult

internal class ActivityActionHandler(
    private val activity: ComposeActivity,
    private val kind: Int,
) : ValueCallback<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A value that is not a String, null included, makes this cast throw.
                val it = value as String
                val i = Intent(activity, WebViewWithObservationActivity::class.java)
                i.putExtra("web_view_hint_url", "life_insurance")
                i.putExtra("web_view_hint_title", it)
                activity.startActivity(i)
            }
            1 -> {
                val openDashboard = value as Boolean
                activity?.startFirstActivity(openDashboard)
            }
            else -> {
                // A nullable cast, so a null value is accepted and simply opens no screen.
                val reportId = value as Int?
                if (reportId != null) {
                    val intent = Intent(activity, TaldeTroReportActivity::class.java)
                    intent.putExtra("report_id", reportId)
                    activity.startActivity(intent)
                }
            }
        }
        return CallbackResult
    }
}
