/*
 * Emits a loading marker, asks the web service to resend an activation code using only the digits
 * extracted from the given code, and emits the result. It exposes a collect method rather than
 * being a function type, and it does no card refresh.
 */
package card.issue.coroutines

import app.card.ResendActivationCodeRequest
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService

class ResendActivationCodeFlow(private val useCase: IssueCardUseCase, private val activationCode: String?) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        return useCase.ioDispatcher.safeApiCall {
            val client = useCase.issueCardApiDataSource.value
            return@safeApiCall (client.webService as IssueCardWebService).resendActivationCode(
                client.buildHeaders(),
                ResendActivationCodeRequest(
                    activationCode = StringUtils.extractDigits(activationCode)
                )
            )
        }.run {
            // The result is emitted whether or not the call succeeded.
            collector.emit(this)
        }
    }
}
