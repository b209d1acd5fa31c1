/*
 * Checks the card number, the commission deposit when commission is enabled, then address and
 * postal code, stopping at the first result ValidationUtils.hasError flags.
 */
package neo.register.flow

import app.delivery.DeliveryRequestStateEvent
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.card.issue.interactors.delivery.IssueCardDeliveryRequestInteractor
import presentation.simcard.ValidationUtils
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.util.BankingUtils

fun resolveFeeLabel(store: IssueCardDeliveryRequestInteractor, config: DeliveryRequestStateEvent): ZonePolicyResult {
    val bundle = store.validationBundle
    val entity = config.issueCardDeliveryRequestDomainEntity
    var result = bundle.emptyOrNullStringValidation.validate(entity.cardNumber, "کارت")
    if (!ValidationUtils.hasError(result)) {
        // Read only after the card number passes; a null config counts as commission disabled.
        val response: PostLoginConfigResponse? = BankingUtils.postLoginConfigHolder.getPostLoginConfig()
        // The commission deposit is only checked when card print commission is enabled
        if (!(response?.cardPrintCommissionEnabled ?: false) || !ValidationUtils.hasError(
                bundle.emptyOrNullStringValidation.validate(
                    entity.commissionDepositNumber,
                    "سپرده جهت کسر کارمزد"
                ).also { result = it }
            )
        ) {
            // Reached when commission is disabled or its check passed; a failed deposit check,
            // stored by also, is returned.
            result = bundle.emptyOrNullStringValidation.validate(entity.address, "آدرس")
            if (!ValidationUtils.hasError(result)) {
                result = bundle.postalCodeValidation.validatePostalCode(entity.postalCode)
                if (!ValidationUtils.hasError(result)) {
                    // Replaces the postal code result only when it passes.
                    result = ZonePolicyResult(ZonePolicyResultType.Success, "")
                }
            }
        }
    }
    return result
}
