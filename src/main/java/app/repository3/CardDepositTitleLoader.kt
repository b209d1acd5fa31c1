/*
 * Checks a remove request before use. The card number is validated first, then the subsidiary
 * deposit number, each with the shared empty-or-null string validator. The first response that
 * ValidationUtils reports as an error is returned as it is. When both pass, the result is a
 * Success ZonePolicyResult with an empty message.
 */
package app.repository3

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import presentation.simcard.ValidationUtils
import drabeza.RemoveDrabeZaStateEvent

 class CardDepositTitleLoader(
    private val dependencies: CardDepositDependencies,
    private val params: RemoveDrabeZaStateEvent
) {
    suspend fun load(): ZonePolicyResult {

        return params.removeEvdeViaDepositRequestDomainEntity.run {
            dependencies.addOrRemoveDrabeZaValidation.emptyOrNullStringValidation.validate(
                text = this.cardNumber,
                keyWord = "کارت",
            ).let { cardValidationResponse ->

                if (ValidationUtils.hasError(cardValidationResponse))
                    // Short-circuit: a blank card number returns the card response at once, and
                    // the deposit number is never validated.
                    cardValidationResponse else
                dependencies.addOrRemoveDrabeZaValidation.emptyOrNullStringValidation.validate(
                        text = this.depositNumber,
                        keyWord = "سپرده فرعی",
                    ).let { garreVanResponse ->
                        if (ValidationUtils.hasError(garreVanResponse))
                            // Success is built only after both checks pass, so callers see at most
                            // one error, the card error taking priority.
                            garreVanResponse else
                            ZonePolicyResult(
                                ZonePolicyResultType.Success,
                            ""
                            )
                    }
            }
        }
    }
}
