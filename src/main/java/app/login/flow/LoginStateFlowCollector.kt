/*
 * Checks a customer identity input field by field and emits the outcome as one flow value. Inside
 * withContext, on the dispatcher taken from the reporter, it checks the selected names in turn,
 * then the issue date against today, then the exchange code length. The first result that
 * ValidationUtils reports as an error ends the block, and otherwise a success result is built.
 * CardEntityMapper turns that outcome and the request into an entity, and a non-null entity gets a
 * view state before it is emitted.
 */
package app.login.flow

import app.neo.register.TelroNixCustomerIdentityValidateInput as IdentityValidateInput
import app.neo.register.TelroNixCustomerIdentityViewState as IdentityViewState
import app.picker.ui.PersianDatePicker
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlinx.coroutines.withContext as executeOn
import common.Preconditions
import io.sentry.k2_2 as ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import user.validation.CardEntityMapper
import validation.rules.DateRangeValidators
import presentation.simcard.ValidationUtils

/**
 * The flow is cold, so each collection reruns every check and emits exactly one value, which may
 * be null.
 */
fun identityValidationFlow(
    errorReporter: ErrorReporter,
    request: IdentityValidateInput,
): Flow<DataState?> = flow {
    // Runs the field checks in order on the dispatcher and stops at the first failing one
    val validationResult = executeOn(errorReporter.coroutineDispatcher) {
        // The cast throws ClassCastException if the reporter's validation object is not a
        // DateRangeValidators, and the flow then fails before any check runs.
        val validators = errorReporter.validation as DateRangeValidators
        val examineValidation = validators.emptyOrNullStringValidation
        val dateRangeValidation = validators.dateRangeValidation
        val input = request.createCustomerWithMobileBankUser
        val issueDate = input.issueDate

        // birth place
        var result = examineValidation.validate(
            input.birthState?.name,
            "\u0627\u0633\u062a\u0627\u0646 \u0645\u062d\u0644 \u062a\u0648\u0644\u062f"
        )
        // Every step follows the same pattern: an error result leaves the withContext block
        // unchanged, so later fields are never examined.
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        result = examineValidation.validate(
            input.birthCity?.name,
            "\u0634\u0647\u0631 \u0645\u062d\u0644 \u062a\u0648\u0644\u062f"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // identity certificate issue place
        result = examineValidation.validate(
            input.identityState?.name,
            "\u0627\u0633\u062a\u0627\u0646 \u0645\u062d\u0644 \u0635\u062f\u0648\u0631 \u0634\u0646\u0627\u0633\u0646\u0627\u0645\u0647"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        result = examineValidation.validate(
            input.identityCity?.name,
            "\u0634\u0647\u0631 \u0645\u062d\u0644 \u0635\u062f\u0648\u0631 \u0634\u0646\u0627\u0633\u0646\u0627\u0645\u0647"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // issue date must lie before the current date
        if (!issueDate.isNullOrEmpty()) {
            // The message is set on the shared validator object before validation and stays on
            // that object after this call.
            dateRangeValidation.message =
                "\u062a\u0627\u0631\u06cc\u062e \u0635\u062f\u0648\u0631 \u0634\u0646\u0627\u0633\u0646\u0627\u0645\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a."
            // Today's timestamp is read from a new picker's calendar, then converted to a Date and
            // formatted by DialogUtil to serve as the upper bound of the range check.
            val currentTime = PersianDatePicker(null, null, null, 0, 127).calendar.timestamp
            result = dateRangeValidation.validateDateRange(
                issueDate,
                DialogUtil.formatDate(DialogUtil.toDate(currentTime))
            )
            if (ValidationUtils.hasError(result)) {
                return@executeOn result
            }
        }
        // marital status
        result = examineValidation.validate(
            input.marriageStatus?.name,
            "\u0648\u0636\u0639\u06cc\u062a \u062a\u0627\u0647\u0644"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // education
        result = examineValidation.validate(
            input.education?.name,
            "\u062a\u062d\u0635\u06cc\u0644\u0627\u062a"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // job
        result = examineValidation.validate(
            input.job?.name,
            "\u0634\u063a\u0644"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // religion
        result = examineValidation.validate(
            input.religion?.name,
            "\u062f\u06cc\u0646"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }
        // opening branch
        result = examineValidation.validate(
            input.branch?.branchName,
            "\u0634\u0639\u0628\u0647 \u0627\u0641\u062a\u062a\u0627\u062d \u06a9\u0646\u0646\u062f\u0647"
        )
        if (ValidationUtils.hasError(result)) {
            return@executeOn result
        }

        val exchangeCode = input.exchangeCode
        if (!exchangeCode.isNullOrEmpty()) {
            // The upper length bound comes from the post-login config and falls back to 8 when the
            // config or its value is null.
            val maxLen = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.stockCodeMaxLen ?: 8
            // With maxLen 12, a 7-character code fails and a 10-character code passes. If maxLen
            // is below 8 the range is empty, so any non-empty code fails.
            if (exchangeCode.length !in 8..maxLen) {
                return@executeOn ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "\u06a9\u062f \u0628\u0648\u0631\u0633\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a"
                )
            }
        }

        // Success carries ZonePolicyResultType.Success and an empty message.
        ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    // The mapper combines the validation outcome with the original request. When it returns null,
    // no view state is set and null is emitted.
    val cardEntity = CardEntityMapper(validationResult, request).map()

    if (cardEntity != null) {
        // The view state's flag comes from Preconditions.isAllowedToContinue applied to the
        // entity's own response message.
        cardEntity.viewState = IdentityViewState(
            Preconditions.isAllowedToContinue(cardEntity.responseStateMessage)
        )
    }

    emit(cardEntity)
}
