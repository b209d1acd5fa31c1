package domain

/**
 * The sim card charge inquiry's check (TorviToInquiryViewModel's repository): the charge form's
 * validators (a card.transfer.validation.ValidationSet) and the dispatcher they run on, as
 * ChargeValidation and ChargeResultFlow read them.
 */
class ChargeRequestUseCase(
    val validations: Any,
    val dispatcher: Any,
)
