/*
 * Checks a charge request and returns the first failing result: no operator, then no amount, then
 * the mobile number for TopUp charges, and last the card information. The two injected validators
 * run in that order.
 */
package card.transfer.validation

import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.CardValidator
import input.validation.MobileNumberValidator
import mobile.core.model.torvito.ChargeType
import presentation.simcard.ValidationUtils

class DorraToValidator(
    private val cardTransactionSourceCardValidation: CardValidator,
    private val mobileNumberValidation: MobileNumberValidator
) {
    fun validate(dorraToRequestEntity: TorviToRequestEntity): ZonePolicyResult {
        // Each missing field returns its own fixed Error message at once, before any validator
        // runs.
        if (dorraToRequestEntity.chargeCompany == null) {
            return ZonePolicyResult(ZonePolicyResultType.Error, "اپراتور را انتخاب کنید.")
        } else if (dorraToRequestEntity.chargeAmount == null) {
            return ZonePolicyResult(ZonePolicyResultType.Error, "میزان شارژ درخواستی")
        } else {
            // Other charge types skip the mobile check, so their mobile value is never validated
            // here.
            if (dorraToRequestEntity.chargeType == ChargeType.TopUp) {
                run {
                    val requestedValue: String? = dorraToRequestEntity.mobile
                    val mobileValidationResult = this.mobileNumberValidation.validateMobileNumber(requestedValue)
                    if (ValidationUtils.hasError(mobileValidationResult)) {
                        return mobileValidationResult
                    }
                }
            }
            run {
                val cardTransactionSourceCardRequestEntity = dorraToRequestEntity.cardInformation
                // Reached only when every earlier check passed, so the card validator's result,
                // success or error, is returned unchanged.
                return this.cardTransactionSourceCardValidation.validate(cardTransactionSourceCardRequestEntity)
            }
        }
    }
}
