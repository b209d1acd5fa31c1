/*
 * Sends a user comment about an invoice and routes the response into commentEvent.
 */
package mobile.banking.viewmodel

import mobile.banking.activity.TelreVanCommentGen2Activity
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import app.deposit.invoice.TelreVanCommentRequestApiEntity as TelreVanCommentRequest

suspend fun TelreVanCommentCoroutine(
    viewModel: TelreVanCommentViewModel,
    comment: String
) {
    viewModel.handleResponseFromLambdaFunction(
        viewModel.commentEvent,
        (viewModel.configStore.webService as TelreVanApiService)
            .getTelreVanComment(
                viewModel.configStore.buildHeaders(),
                TelreVanCommentRequest(
                    TelreVanCommentGen2Activity.invoice?.invoiceUID?.toLongOrNull(),
                    TelreVanCommentGen2Activity.invoice?.englishDate,
                    comment
                )
            )
    )
}
