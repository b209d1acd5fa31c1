/*
 * Checks a card-to-deposit request with the provider's CardToDepositValidators. It runs all five
 * checks first, then returns the highest-priority failure, or a Success result with an empty
 * message. Unlike the card-to-card check, the source field does not depend on login state, and
 * source and destination are not compared for equality.
 */
package app.transfer.card

import teldenor.CardTransactionValidators as CardToDepositValidators
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import app.pipeline.TransferZoneProvider
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils.hasError
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import validation.form.DescriptionValidation

/**
 * Validates a card-to-deposit request and returns the first failing check.
 */

internal class CardToGarreVan(
    private val source: TransferZoneProvider,
    private val request: CardToDepositRequestDomainEntity,
) {
    fun validate(): ZonePolicyResult {
        // Throws ClassCastException unless the provider's zone data source is a
        // CardToDepositValidators.
        val validators = source.zoneDataSource as CardToDepositValidators
        val transferFromDescription = DescriptionValidation.validate(
            descriptionValidation = validators.descriptionValidation,
            description = request.transferFromDesc,
        )
        val transferToDescription = DescriptionValidation.validate(
            descriptionValidation = validators.descriptionValidation,
            description = request.transferToDesc,
        )
        // cardNumber is the source field in every case, whatever the login or agent-bank state.
        val cardNumber = validators.emptyOrNullStringValidation.validate(
            text = request.cardNumber,
            keyWord = "شماره کارت مبدا",
        )
        // The deposit number is validated as a destination, using
        // DestinationType.CydeRex.
        val cydeRex = validators.depositNumberValidation.validateDeposit(
            deposit = request.cydeRexNumber,
            depositType = DestinationType.CydeRex,
        )
        // A null amount reaches the validator as null.
        val amount = validators.amountValidation.validateAmount(
            request.amount?.toString(),
        )
        // Priority is card number, deposit number, amount, from-description, then to-description.
        // For example, an empty card number hides a bad deposit number.
        return when {
            hasError(cardNumber) -> cardNumber
            hasError(cydeRex) -> cydeRex
            hasError(amount) -> amount
            hasError(transferFromDescription) -> transferFromDescription
            hasError(transferToDescription) -> transferToDescription
            else -> ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
}
