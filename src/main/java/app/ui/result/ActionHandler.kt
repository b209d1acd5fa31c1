/*
 * Turns an Int action code into the work done when a widget fires its (Any?) -> Unit callback, so
 * one instance can be handed over as a plain lambda. invoke branches on action and reads the
 * payload by that branch. The tracking branch passes a built URL to openUrl, which either starts a
 * viewer or shows a failure message.
 */
package app.ui.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import app.ui.widgets.isWebUrl

/**
 * Shared callback: action 6 reports a copied installment total, action 7 opens the
 * card tracking page, every other action reports the copied text.
 */
class ActionHandler(
    val context: Context,
    val action: Int
) : (Any?) -> Unit {

    /**
     * Builds a handler fixed to action 7, the tracking-page branch.
     */
    constructor(context: Context, viewModel: IssueCardPhysicalStateInquiryViewModel) : this(context, 7)

    /**
     * The payload's required type depends on action: it is ignored for 6, must be an
     * IssueCardPhysicalStateResponseDomainEntity for 7 and a String for any other code. A
     * mismatched payload makes the cast throw here, outside openUrl's try.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            6 ->
                DialogUtil.showMessage(
                    context,
                    Toast.LENGTH_SHORT,
                    context.getString(R.string.total_amount_installment_was_copied),
                    MessageType.Success
                )

            7 -> {
                val stateInformation = p1 as IssueCardPhysicalStateResponseDomainEntity
                // The value after "=" in the tracking URL is replaced by the tracking code
                val url = stateInformation.postTrackingUrl
                    ?.replaceAfter("=", stateInformation.barcode.toString())
                // For example, postTrackingUrl "a?id=0" with barcode 12345 becomes "a?id=12345". A
                // URL without "=" is kept unchanged, and a null postTrackingUrl reaches openUrl as
                // null and ends in the failure message.
                openUrl(context, url)
            }

            else ->
                DialogUtil.showMessage(
                    context,
                    Toast.LENGTH_SHORT,
                    context.getString(
                        R.string.text_copied_place_holder,
                        p1 as String
                    ),
                    MessageType.Success
                )
        }
    }

    private fun openUrl(context: Context, url: String?) {
        // Any exception from startActivity, such as no installed app handling ACTION_VIEW, ends in
        // the same failure message as a URL rejected by the null or isWebUrl check.
        try {
            if (url != null && url.isWebUrl()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                DialogUtil.showMessage(
                    context,
                    Toast.LENGTH_SHORT,
                    context.getString(R.string.open_url_error_exception),
                    MessageType.Fail
                )
            }
        } catch (e: Exception) {
            e.message
            DialogUtil.showMessage(
                context,
                Toast.LENGTH_SHORT,
                context.getString(R.string.open_url_error_exception),
                MessageType.Fail
            )
        }
    }
}
