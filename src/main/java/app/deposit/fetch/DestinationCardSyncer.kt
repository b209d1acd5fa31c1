/*
 * Validates a new destination card and inserts it unless the result blocks it. The saved card with
 * the same number is looked up in WalletState.firstList, and validation runs on the use case's
 * executor. The outcome picks one of three paths: an error response to the collector, an online
 * insert when logged in, or an offline insert otherwise. Insert results reach the collector
 * through MappingCollector, tagged 18 online and 19 offline.
 */
package app.deposit.fetch

import kotlinx.coroutines.withContext
import mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert.DestinationCardInsertUseCase
import app.card.repository2.CardRepository
import app.destinationcard.MappingCollector
import app.error.model.GenericErrorResponse
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import mobile.banking.domain.common.zone.ZonePolicyResult as TelviVioResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import presentation.simcard.ValidationUtils.hasError as isBlockingResult
import wallet.state.WalletState

internal class CardDuplicateOrFraudValidationMapper(
    private val dataSource: DestinationCardInsertUseCase,
    private val destinationCard: DestinationCardDomainEntity,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A saved card with the same number, if there is one
        val sourceCard = WalletState.firstList
            ?.firstOrNull { it.cardNumber == destinationCard.cardNumber }
        // Validation runs on the data source's executor, so it does not block the caller's context.
        val result = withContext(dataSource.executor) {
            // sourceCard is null when firstList is null or holds no card with that number, and the
            // validator then receives null.
            CardDuplicateOrFraudValidationMapper2(dataSource, destinationCard, sourceCard)()
        }
        // Only ErrorResult and ResultSuccess are handled, so any other result emits nothing and
        // inserts nothing.
        when (result) {
            is ErrorResult -> collector.emit(
                GenericErrorResponse(
                    ErrorResponseDomainEntity(errorMessage = result.message),
                ),
            )

            is ResultSuccess -> {
                // A null value skips the blocking check and falls through to an insert.
                val data = result.value as TelviVioResponse?
                if (data != null && isBlockingResult(data)) {
                    // A blocking policy result stops the insert, and the policy's own message
                    // becomes the error sent to the collector.
                    collector.emit(
                        GenericErrorResponse(
                            ErrorResponseDomainEntity(errorMessage = data.message),
                        ),
                    )
                } else if (AppUtils.isLoggedIn()) {
                    // For example, a logged-in user whose card passes validation gets
                    // onlineRepository.insertCard, and its emissions are mapped with tag 18.
                    dataSource.onlineRepository
                        .insertCard(destinationCard)
                        .collect(MappingCollector(collector, 18))
                } else {
                    // A logged-out user gets the same insert on the offline repository, tagged 19.
                    dataSource.offlineRepository
                        .insertCard(destinationCard)
                        .collect(MappingCollector(collector, 19))
                }
            }
        }
    }
}
