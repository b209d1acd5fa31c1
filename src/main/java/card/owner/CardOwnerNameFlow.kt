/*
 * Runs the card-owner name inquiry as a flow body. It picks a second card number, validates the
 * request and emits either an error response or the inquiry result. The request is changed before
 * validation, so the validator and the inquiry both see any helper card number set here. At most
 * one value is emitted per run.
 */
package card.owner

import mobile.banking.domain.card.inquiryname.zone.implementation.InquiryCardOwnerNameValidationImpl

import app.cheque2.DigitalChequeIssueRepository
import app.error.model.SealedMarker
import app.telvivio.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import presentation.simcard.ValidationUtils
import wallet.state.WalletState

class CardOwnerNameFlow(
    private val source: DigitalChequeIssueRepository,
    private val request: InquiryCardOwnerNameRequestDomainEntity
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        val cardNumber = getOtherCardNumber()

        if (!cardNumber.isNullOrBlank() && cardNumber != request.mainCardNumber) {
            // This is set only when a non-blank number different from the main one was found. For
            // example, main "1111" and found "1111" leave helperCardNumber unchanged.
            request.helperCardNumber = cardNumber
        }


        // Validate card number
        val validationResult: ResultWrapper = withContext(source.contextElement) {
            // Validation runs on the source's coroutine context; a failed check becomes an
            // ErrorResult with the validator's message.
            // The card-owner form's zone check (the empty-or-null check of the main card number).
            val result = (source.getDao() as InquiryCardOwnerNameValidationImpl).getCardOwnerNamePolicy(request)
            if (ValidationUtils.hasError(result)) app.telvivio.ErrorResult(result.message)
            else app.telvivio.ResultSuccess(result)
        }

        // On failure, the validator's message is wrapped in a GenericErrorResponse, and the
        // inquiry is never called.
        if (validationResult is app.telvivio.ErrorResult) {
            val errorEntity =
                app.error.model.GenericErrorResponse(
                    mobile.core.model.common.ErrorResponseDomainEntity(
                        errorMessage = validationResult.message
                    )
                )
            collector.emit(errorEntity)
            return
        }

        // This is reached only after validation passed, and the repository's result is emitted
        // unchanged.
        val result = source.inquireCardOwnerName(request)
        collector.emit(result)
    }

    private fun getOtherCardNumber(): String? {
        // When logged out, the wallet's first default card is used. When logged in, the card store
        // is asked for another card, with a null main number passed as empty.
        val cardNumber: String? =
            if (!mobile.banking.util.AppUtils.isLoggedIn()) {
                WalletState.itemsById?.values
                    ?.firstOrNull { it?.isDefaultCard == true }
                    ?.cardNumber
            } else {
                mobile.banking.util.CardDataStore.findOtherCardNumber(request.mainCardNumber.orEmpty())
            }
        return cardNumber
    }
}
