package inquiryactions

import android.content.Intent
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.WebViewWithObservationActivity

/**
 * Activity actions of the deposit transfer inquiry screen that take no value; [kind] selects the
 * action. Kind 1 opens the Satna and Paya rules in the web view, as the legacy transfer screen's
 * terms link does.
 */
internal class ActivityActionCallback(
    private val activity: ComposeActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                val intent = Intent(activity, WebViewWithObservationActivity::class.java)
                intent.putExtra("web-view-key-type", "PAYA_CYCLE_WITH_CSS")
                intent.putExtra("web_view_hint_title", activity.getString(R.string.transfer_PayaHintTitle))
                activity.startActivity(intent)
            }
        }
    }
}
