/*
 * Bundles the seven validators for a card transaction into one constructor-built holder. It only
 * stores them and performs no validation itself.
 */
package teldenor

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import mobile.banking.domain.transfer.card.zone.abstraction.Cvv2Validation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation as DescriptionValidation
import mobile.banking.domain.transfer.card.zone.abstraction.SecondPinValidation as DestinationCardValidator

/**
 * DescriptionValidation and DestinationCardValidator are import aliases, of
 * CardTransferDescriptionValidation and SecondPinValidation respectively.
 */
class CardTransactionValidators(
    val amountValidation: AmountValidator,
    val descriptionValidation: DescriptionValidation,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val cvv2Validation: Cvv2Validation,
    val secondPinValidation: DestinationCardValidator,
    val depositNumberValidation: DepositValidator,
    val dateValidation: DateValidation
)
