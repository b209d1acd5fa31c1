/*
 * Groups the validators used for payment and card transfer input into one holder that performs no
 * validation itself: amount, description, empty-or-null strings, CVV2, second PIN, Sheba number
 * and date. DestinationCardValidator is only an import alias of SecondPinValidation.
 */
package mobile.banking.validation

import mobile.banking.domain.transfer.card.zone.abstraction.Cvv2Validation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation as DescriptionValidation
import mobile.banking.domain.transfer.card.zone.abstraction.SecondPinValidation as DestinationCardValidator
import input.validation.AmountValidator
import input.validation.EmptyOrNullValidator
import input.validation.ShebaValidator

class PaymentValidators(
    val amountValidation: AmountValidator,
    val descriptionValidation: DescriptionValidation,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val cvv2Validation: Cvv2Validation,
    val secondPinValidation: DestinationCardValidator,
    val shebaNumberValidation: ShebaValidator,
    val dateValidation: DateValidation,
)
