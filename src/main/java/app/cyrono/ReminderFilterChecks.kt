package app.cyrono

import input.validation.AmountRangeValidator
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation

/*
 * Written from their caller (PelmeLiaFlowCoroutine): the filter validators' checks under the names and argument
 * names that caller gives them, each running the validator's own check.
 */

/** The belnotix id check ([BelnotixIdValidation.validate]). */
fun BelnotixIdValidation.validateBelnotixId(belnotixId: String?): ZonePolicyResult = validate(belnotixId)

/**
 * The amount range check ([AmountRangeValidator.validateAmount]): [messageErrorIfNull] is the text when the amount
 * is under [minAmount], [maxErrorMessage] (or the validator's own text) when it is over [maxAmount].
 */
fun AmountRangeValidator.validateAmount(
    minAmount: Long?,
    maxAmount: Long?,
    amount: String?,
    prefix: String?,
    messageErrorIfNull: String?,
    maxErrorMessage: String?,
): ZonePolicyResult = validateAmount(minAmount, maxAmount, amount, prefix, messageErrorIfNull, maxErrorMessage)
