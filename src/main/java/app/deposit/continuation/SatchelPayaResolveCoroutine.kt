/*
 * Checks a Satchel Paya request in sequence, comment first and then the OTP when a second factor
 * is needed, and returns the first error or a Success result with an empty message.
 */
package app.deposit.continuation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import satchel.validation.SatchelPayaValidator

internal suspend fun SatchelPayaRepository.satchelPayaResolveCoroutine(
    entity: SatchelPayaRequestDomainEntity
): ZonePolicyResult {
    val v = this.zoneDataSource as SatchelPayaValidator
    // The comment check receives the fixed value 30 together with destComment.
    var result = v.commentDescriptionValidation.validate(
        30,
        entity.destComment
    )
    if (ValidationUtils.hasError(result).not()) {
        // A null needSecondFactor is treated like false, so the OTP is not checked.
        if (entity.needSecondFactor == true) {
            result = v.otpValidation.validate(entity.otp)
            if (ValidationUtils.hasError(result).not()) {
                result = ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        } else {
            result = ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
    return result
}
