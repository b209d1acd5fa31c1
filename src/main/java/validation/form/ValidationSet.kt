/*
 * Groups seven form validators as public constructor properties so they can be passed around as
 * one object. It performs no validation itself.
 */
package validation.form

import input.validation.AmountValidator
import mobile.banking.domain.common.zone.abstraction.NotEqualsValidation
import input.validation.EmptyOrNullValidator
import mobile.banking.domain.transfer.card.zone.abstraction.Cvv2Validation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation as DescriptionValidation
import mobile.banking.domain.transfer.card.zone.abstraction.SecondPinValidation as DestinationCardValidator

/**
 * Two properties use import aliases. descriptionValidation has the type
 * CardTransferDescriptionValidation, and secondPinValidation has the type SecondPinValidation,
 * which is named DestinationCardValidator here.
 */
class ValidationSet(
    val descriptionValidation: DescriptionValidation,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val amountValidation: AmountValidator,
    val cvv2Validation: Cvv2Validation,
    val secondPinValidation: DestinationCardValidator,
    val dateValidation: DateValidation,
    val equalsValidation: NotEqualsValidation,
)
