/*
 * Runs three kinds of transfer inquiry (card to card, card to deposit and card to IBAN), each
 * through safeApiCall on the injected dispatcher, and returns the resulting SealedMarker
 * unchanged. On success, each method also hands the destination and the name the inquiry returned
 * to the SourceCardHandler. That call happens inside also, after the inquiry finishes and before
 * the result goes back to the caller.
 */
package app.transfer.card2

import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import mobile.banking.domain.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiDataSource
import mobile.banking.domain.transfer.card.api.abstraction.tosheba.MellaRelTransferApiDataSource
import app.registry.SourceCardHandler
import kotlinx.coroutines.CoroutineDispatcher as t_2
import mobile.banking.viewmodel.valueOrNull as getValue
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import app.error.model.SealedMarker
import java.util.HashMap
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

/**
 * Holds no state of its own, so each call is independent. The dispatcher is used only to run the
 * API calls.
 */
class CardTransferRepository(
    val cardInquiryService: CardToCardTransferApiService,
    // DI hands the card-to-deposit source second and the card-to-IBAN source third.
    val depositRepository: CardToTaldeTroApiDataSource,
    val ibanRepository: MellaRelTransferApiDataSource,
    val transferUseCase: SourceCardHandler,
    val coroutineScope: t_2
) {

    // After a successful inquiry the destination and its owner name are handed to the source-card handler
    suspend fun transferCardToCard(
        requestBody: HashMap<String, Any>,
        request: CardToCardRequestDomainEntity
    ): SealedMarker {
        return coroutineScope.safeApiCall {
            // Values are turned into strings before sending, so "amount" to 1000 goes out as
            // "amount" to "1000".
            cardInquiryService.cardToCardInquiryService(requestBody.mapValues { it.value.toString() }, request)
        }.also { result ->
            if (result.isSuccess()) {
                // Unlike the other two methods, this runs on any success even when the holder name
                // is null, and passes that null on to the handler.
                transferUseCase.submitCardDestination(
                    request.destinationPAN,
                    result.getValue<CardToCardInquiryResponseDomainEntity>()?.cardHolderName
                )
            }
        }
    }

    suspend fun transferCardToDeposit(requestBody: HashMap<String, Any>, request: CardToDepositRequestDomainEntity): SealedMarker {
        return coroutineScope.safeApiCall {
            depositRepository.transferCardToDepositInquiry(requestBody.mapValues { it.value.toString() }, request)
        }.also { result ->
            if (
                result.isSuccess()
                && result.getValue<CardToDepositInquiryResponseDomainEntity>()?.depositOwnerName != null
                && request.cydeRexNumber != null
            ) {
                // The checks above ensure both values are non-null, so the !! on the owner name
                // does not throw. A success with no owner name or no deposit number is returned
                // without any handler call.
                transferUseCase.submitDepositDestination(
                    request.cydeRexNumber,
                    result.getValue<CardToDepositInquiryResponseDomainEntity>()?.depositOwnerName!!
                )
            }
        }
    }

    suspend fun transferMellaRel(requestBody: HashMap<String, Any>, request: MellaRelRequestDomainEntity): SealedMarker {
        return coroutineScope.safeApiCall {
            // The request body is converted to strings the same way as in the card-to-card
            // inquiry.
            ibanRepository.transferMellaRelInquiry(requestBody.mapValues { it.value.toString() }, request)
        }.also { result ->
            if (
                result.isSuccess()
                && result.getValue<MellaRelInquiryResponseDomainEntity>()?.receiverName != null
                && request.iban != null
            ) {
                // Reached only when both receiver name and IBAN are non-null, so the two !! cannot
                // throw.
                transferUseCase.submitIbanDestination(
                    request.iban!!,
                    result.getValue<MellaRelInquiryResponseDomainEntity>()?.receiverName!!
                )
            }
        }
    }
}
