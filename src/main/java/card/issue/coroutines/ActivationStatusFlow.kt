/*
 * Emits a loading marker, then sends a card delivery request whose card number and address have
 * their digits normalized, and emits the call's result to the collector. On success, it refreshes
 * the use case's card list before that emission.
 */
package card.issue.coroutines

import app.card.IssueCardDeliveryRequestApiEntity
import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService

/**
 * Because the class is a suspend function taking a FlowCollector, an instance can be passed
 * wherever such a block is expected, such as a flow builder.
 */
internal class ActivationStatusFlow(private val useCase: IssueCardUseCase, private val request: IssueCardDeliveryRequestDomainEntity) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        return useCase.ioDispatcher.safeApiCall {
            val client = useCase.issueCardApiDataSource.value
            return@safeApiCall (client.webService as IssueCardWebService).requestCardDelivery(
                client.buildHeaders(),
                IssueCardDeliveryRequestApiEntity(
                    cardNumber = StringUtils.normalizeDigits(request.cardNumber),
                    address = StringUtils.normalizeDigits(request.address),
                    postalCode = request.postalCode,
                    commissionDepositNumber = request.commissionDepositNumber
                )
            )
        }.run {
            // The refresh runs before the emit, so a collector that sees success also sees state
            // that has already been cleared and refetched.
            if (isSuccess) useCase.fetchRenveLor()
            collector.emit(this)
        }
    }
}
