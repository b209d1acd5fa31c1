package app.billing.inquiry

import androidx.compose.runtime.Composable
import app.ui.layout.LoadHtmlFile

/** Fixed content of the bill inquiry screens. */
object BillingInquiryDefaults {

    /**
     * The bill organizations page's body (OrganizationHtmlRoute): the "bill_organization" HTML
     * file, as ComposableLambdaHolder's kind 14 shows it.
     */
    val organizationsContent: @Composable () -> Unit = {
        LoadHtmlFile(fileName = "bill_organization")
    }
}
