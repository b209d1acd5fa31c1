/*
 * A clickable text span that opens WebViewWithObservationActivity with a page hint and a header
 * title. Kind chooses the host: kind 0 is a LoanRequestInsuranceActivity, kind 1 a
 * BrokerApplyPermissionFragment, and any other kind an AddAgentSheet. The host is cast to the type
 * its kind expects, so the pair must match when the span is built. Every kind draws the link
 * without an underline.
 */
package mobile.banking.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import mob.banking.android.R
import mobile.banking.fragment.BrokerApplyPermissionFragment
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import app.dialog2.AddAgentSheet

class LinkSpan(val host: Any, val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val activity = host as LoanRequestInsuranceActivity
                val intent = Intent(activity, WebViewWithObservationActivity::class.java)
                // The page to load goes in under web_view_hint_url and the header text under
                // web_view_hint_title; every branch sets these same two extras.
                intent.putExtra("web_view_hint_url", "life_insurance")
                intent.putExtra(
                    "web_view_hint_title",
                    activity.getString(R.string.loan_request_insurance_webview_title))
                activity.startActivity(intent)
            }
            1 -> {
                val fragment = host as BrokerApplyPermissionFragment
                try {
                    val request = fragment.viewModel.permissionRequest.getValue() as BrokerApplyPermissionRequestEntity?
                    if (request?.brokerId != null) {
                        val intent = Intent(fragment.requireActivity(), WebViewWithObservationActivity::class.java)
                        val currentRequest = fragment.viewModel.permissionRequest.getValue() as BrokerApplyPermissionRequestEntity?
                        intent.putExtra("web_view_hint_url", "broker-" + currentRequest?.brokerId)
                        intent.putExtra("web_view_hint_title", fragment.getString(R.string.broker_service_broker_conditions))
                        fragment.startActivity(intent)
                    }
                }
                catch (e: Exception) {
                    // Exceptions from reading the request or starting the screen are caught here
                    // and handed to io.sentry.c.t with the fragment class, so they do not leave
                    // onClick.
                    io.sentry.c.t(BrokerApplyPermissionFragment::class.java, e)
                }
            }
            else -> {
                val sheet = host as AddAgentSheet
                try {
                    val intent = Intent(sheet.requireActivity(), WebViewWithObservationActivity::class.java)
                    intent.putExtra("web_view_hint_url", "agent_rules_resalat")
                    intent.putExtra("web_view_hint_title", sheet.getString(R.string.cheque_agent_condition_introduction))
                    sheet.startActivity(intent)
                }
                catch (e2: Exception) {
                    io.sentry.c.t(AddAgentSheet::class.java, e2)
                }
            }
        }
    }

    /**
     * Every kind clears the underline, so the link keeps the rest of the paint's styling without
     * one.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> ds.isUnderlineText = false
            1 -> ds.isUnderlineText = false
            else -> ds.isUnderlineText = false
        }
    }
}
