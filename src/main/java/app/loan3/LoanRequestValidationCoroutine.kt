/*
 * Checks a loan calculation request field by field with the validators of AlertCacheStore's
 * requestValidation, in a fixed order: amount, duration, deposit number, then description. Each
 * result is tested with ValidationUtils.hasError, and the first one with an error is returned at
 * once, so later fields are not checked. loanRequestFlowCoroutine runs this on the IO dispatcher
 * and maps the result before deciding whether to call the repository.
 */
package app.loan3

import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import insurance.CalculateStateEvent
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import app.prefs.keys.PreferenceKeys.LOAN_MAXIMUM_AMOUNT_IN_RIAL
import app.prefs.keys.PreferenceKeys.LOAN_MINIMUM_AMOUNT_IN_RIAL
import conversion.AlertCacheStore
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType

// Returns the first failing validation of the loan request, or a P1 message when every check passes
fun loanRequestValidationCoroutine(validator: AlertCacheStore, calculate: CalculateStateEvent) =
	with(validator.requestValidation) {
		val req = calculate.request
		// Both bounds come from the post-login config, falling back to the preference-key
		// constants when the config or its field is null; the same lookup is repeated for the min
		// and max error messages.
		numberRangeValidation.validateAmount(
			min = (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.loanMinimumAmountInRial
				?: LOAN_MINIMUM_AMOUNT_IN_RIAL).toLong(),
			max = (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.loanMaximumAmountInRial
				?: LOAN_MAXIMUM_AMOUNT_IN_RIAL).toLong(),
			amount = req.amount?.toString(),
			prefix = "\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.",
			minErrorMessage = String.format(
				"\u062d\u062f\u0627\u0642\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 %s \u0631\u06cc\u0627\u0644 \u0627\u0633\u062a",
				AmountFormatter.format(
					(BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.loanMinimumAmountInRial
						?: LOAN_MINIMUM_AMOUNT_IN_RIAL).toString()
				)
			),
			maxErrorMaximum = String.format(
				"\u062d\u062f\u0627\u06a9\u062b\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 %s \u0631\u06cc\u0627\u0644 \u0627\u0633\u062a",
				AmountFormatter.format(
					(BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.loanMaximumAmountInRial
						?: LOAN_MAXIMUM_AMOUNT_IN_RIAL).toString()
				)
			)
		).also { amount ->
			if (ValidationUtils.hasError(amount))
				// return@with exits the whole with block, making this error the function's result.
				return@with amount
		}

		// toString on a null duration yields the text "null", which the validator treats as
		// empty, so a null duration fails this check.
		emptyOrNullStringValidation.validate(
			req.duration.toString(),
			"\u0645\u062f\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a"
		).also { duration ->
			if (ValidationUtils.hasError(duration))
				return@with duration
		}

		// The deposit is validated as a NeutralDeposit destination type.
		depositNumberValidation.validateDeposit(
			req.depositNumber, DestinationType.NeutralDeposit
		).also { depositNumber ->
			if (ValidationUtils.hasError(depositNumber))
				return@with depositNumber
		}

		// Description is limited to 200; toString turns a null description into the text "null"
		// before the check.
		textLengthValidation.validateLength(
			req.description.toString(),
			"\u0634\u0631\u062d \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a",
			200
		).also { description ->
			if (ValidationUtils.hasError(description))
				return@with description
		}
		// Success with an empty message marks that every check passed.
		ZonePolicyResult(ZonePolicyResultType.Success, "")
	}
