/*
 * Runs receiversInquiryJob for the request under a 10-second withTimeout; a longer run cancels it
 * with TimeoutCancellationException.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.withTimeout
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryRequestEntity

suspend fun DigitalChequeIssueViewModel.chequeIssueInquiry(
    receiversInquiryRequestEntity:
    BelnotixReceiversInquiryRequestEntity
) {
    withTimeout(10000L) {
        receiversInquiryJob(
            this@chequeIssueInquiry, receiversInquiryRequestEntity
        )
    }
}
