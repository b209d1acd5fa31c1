/*
 * Validates a Satna request's comment and, when needed, its OTP, returning the first error found
 * or Success with an empty message. The repository's zone source is cast to
 * SatchelTransferValidators to reach both validators.
 */
package app.deposit.continuation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import satchel.validation.SatchelTransferValidators

internal suspend fun SatnaRepository.satnaResolveCoroutine(
    entity: SatnaRequestDomainEntity
): ZonePolicyResult {
    val v = this.zoneDataSource as SatchelTransferValidators
    // The comment check receives the fixed value 30 along with the entity's comment.
    var result = v.commentDescriptionValidation.validate(
        30,
        entity.comment
    )
    if (ValidationUtils.hasError(result).not()) {
        // A needSecondFactor of null or false skips the OTP and succeeds.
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
