/*
 * Saves a destination card by one of three paths. It first looks the card up by number in
 * WalletState.firstList and adds bank-bin details to a card not found there. A known card, or any
 * card while logged in, is validated on the repository's dispatcher and then either reported as an
 * error or inserted. A new card while logged out is loaded through LoadDestinationCardCoroutine
 * instead. Each downstream flow reaches the caller's collector through a FlowMapper given its own
 * number.
 */
package cardtransfer

import app.transfer2.TransferRepository
import app.dispatch2.TaskDispatcher
import app.error.model.GenericErrorResponse
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils as BankBinUtils
import presentation.simcard.ValidationUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState
import app.flow7.FlowMapper
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository

class ProcessCardCoroutine(
    private val destinationCard: DestinationCardDomainEntity,
    private val validationService: TransferRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // The Ref box lets ValidateCardCoroutine read the card, which may be replaced by the copy
        // made just below.
        val cardRef = Ref.ObjectRef<DestinationCardDomainEntity>()
        cardRef.element = destinationCard

        // A null list counts as no match, so the card is then treated as new.
        val existing = WalletState.firstList
            ?.firstOrNull { it.cardNumber == destinationCard.cardNumber }

        if (existing == null) {
            cardRef.element = destinationCard.copy(
                bankBinModel = BankBinUtils.getBankBinModel(destinationCard.cardNumber)
            )
        }

        // Example: a new card with a logged-out user skips validation entirely and goes to the
        // load branch.
        if (existing != null || AppUtils.isLoggedIn()) {
            val validationResult = withContext(validationService.confirmResponseMapper as CoroutineDispatcher) {
                ValidateCardCoroutine(validationService, cardRef, existing).invoke()
            }

            when (validationResult) {
                is ErrorResult -> {
                    collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(null, validationResult.message)))
                }

                is ResultSuccess -> {
                    val validData = validationResult.value as mobile.banking.domain.common.zone.ZonePolicyResult?
                    if (validData != null && ValidationUtils.hasError(validData)) {
                        collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(null, validData.message)))
                    } else if (AppUtils.isLoggedIn()) {
                        val saveFlow = (validationService.requestMapper as CardRepository).insertCard(cardRef.element)
                        saveFlow.collect(FlowMapper(collector as FlowCollector<Any?>, 3))
                    } else {
                        val saveFlow = (validationService.webService as CardRepository).insertCard(cardRef.element)
                        saveFlow.collect(FlowMapper(collector as FlowCollector<Any?>, 4))
                    }
                }
        
                else -> {}
            }
        } else {
            val taskDispatcher = validationService.confirmMapper as TaskDispatcher
            val cardData = cardRef.element
            flow<Any> { LoadDestinationCardCoroutine(taskDispatcher, cardData)(this) }
                .collect(FlowMapper(collector as FlowCollector<Any?>, 2))
        }
    }
}
