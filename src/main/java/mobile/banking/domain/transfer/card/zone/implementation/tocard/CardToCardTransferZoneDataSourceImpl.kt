/*
 * Applies the card-to-card validation rules before a transfer is inquired or confirmed. Each
 * policy runs all of its checks first through the injected validators. It then returns the first
 * failing result in a fixed priority order, or Success with an empty message when none fails. The
 * inquiry policy covers card numbers, amount and descriptions. The direct confirm policy reads
 * credentials from the nested source card, and the hub confirm policy reads them from the hub
 * request itself without a second PIN check.
 */
package mobile.banking.domain.transfer.card.zone.implementation.tocard

import javax.inject.Inject

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.NotEqualsValidation
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation
import mobile.banking.domain.transfer.card.zone.abstraction.Cvv2Validation
import mobile.banking.domain.transfer.deposit.zone.abstraction.ExpireDateValidation
import mobile.banking.domain.transfer.card.zone.abstraction.SecondPinValidation
import mobile.banking.domain.transfer.card.zone.abstraction.tocard.CardToCardTransferZoneDataSource
import mobile.banking.extension.onlyDigits
import mobile.banking.presentation.card.common.CardUtils

class CardToCardTransferZoneDataSourceImpl @Inject constructor(
    private val descriptionValidation: CardTransferDescriptionValidation,
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    private val amountValidation: AmountValidation,
    private val cvv2Validation: Cvv2Validation,
    private val secondPinValidation: SecondPinValidation,
    private val dateValidation: ExpireDateValidation,
    private val equalsValidation: NotEqualsValidation
) : CardToCardTransferZoneDataSource {

    companion object {
        private val EqualsValidationError: String =
            "شماره کارت مبدا و مقصد نمی‌تواند برابر باشد."
    }

    override suspend fun cardToCardInquiryPolicy(cardToCardRequestDomainEntity: CardToCardRequestDomainEntity): ZonePolicyResult {
        // Both descriptions are validated without a maxLength argument, so the limit is whatever
        // the validator's one-argument call applies.
        val sourceDescValidationResult =
            descriptionValidation.validate(cardToCardRequestDomainEntity.transferFromDesc)
        val destinationDescValidationResult =
            descriptionValidation.validate(cardToCardRequestDomainEntity.transferToDesc)
        // With Zaltano features on and an agent-bank source, the card index is what must be
        // present instead of the source PAN.
        val sourcePANValidationResult = emptyOrNullStringValidation.validate(
            if (CardUtils.hasZaltanoFeatures() && cardToCardRequestDomainEntity.isAgentBank == true) cardToCardRequestDomainEntity.cardIndex else cardToCardRequestDomainEntity.sourcePAN,
            "شماره کارت مبدا"
        )
        val destinationPANValidationResult = emptyOrNullStringValidation.validate(
            cardToCardRequestDomainEntity.destinationPAN,
            "شماره کارت مقصد"
        )
        // The destination PAN is reduced to digits before comparing, but the source PAN is passed
        // as stored, so "12-34" on the destination side becomes "1234". This check uses sourcePAN
        // even when the card index was the value checked above.
        val sDPanValidationResult = equalsValidation.validate(
            cardToCardRequestDomainEntity.sourcePAN, cardToCardRequestDomainEntity.destinationPAN.onlyDigits(),
            EqualsValidationError
        )
        val amountError = amountValidation.validate(cardToCardRequestDomainEntity.amount)

        // The order decides which message the user sees when several checks fail. For example, an
        // empty destination PAN together with a bad amount reports only the PAN error. The
        // same-card check comes last.
        return when {
            sourcePANValidationResult.hasError() -> sourcePANValidationResult
            destinationPANValidationResult.hasError() -> destinationPANValidationResult
            amountError.hasError() -> amountError
            sourceDescValidationResult.hasError() -> sourceDescValidationResult
            destinationDescValidationResult.hasError() -> destinationDescValidationResult
            sDPanValidationResult.hasError() -> sDPanValidationResult
            else -> ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
        }
    }

    override suspend fun cardToCardConfirmPolicy(cardToCardRequestDomainEntity: CardToCardRequestDomainEntity): ZonePolicyResult {
        // A missing source card or cvv2 becomes an empty string, so the validator receives ""
        // instead of null.
        val cvv2Result = cvv2Validation.validate(cardToCardRequestDomainEntity.sourceCard?.cvv2 ?: "")
        val secondPinResult = secondPinValidation.validate(cardToCardRequestDomainEntity.sourceCard?.secondPin ?: "")
        // The expire date may be null here. How null is treated is left to validateExpireDate.
        val dateValidationError = dateValidation.validateExpireDate(cardToCardRequestDomainEntity.sourceCard?.expireDate)

        return when {
            // When several credentials are wrong, the second PIN error is reported before cvv2 and
            // expire date.
            secondPinResult.hasError() -> secondPinResult
            cvv2Result.hasError() -> cvv2Result
            dateValidationError.hasError() -> dateValidationError
            else -> ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
        }
    }

    override suspend fun cardToCardByHubConfirmPolicy(cardToCardByHubRequestDomainEntity: CardToCardByShaparakHubRequestDomainEntity): ZonePolicyResult {
        // Only cvv2 and the expire date come from the hub request. A missing cvv2 is passed as an
        // empty string.
        val cvv2Result = cvv2Validation.validate(cardToCardByHubRequestDomainEntity.cvv2 ?: "")
        val dateValidationError = dateValidation.validateExpireDate(cardToCardByHubRequestDomainEntity.expireDate)

        return when {
            cvv2Result.hasError() -> cvv2Result
            dateValidationError.hasError() -> dateValidationError
            else -> ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
        }
    }
}
