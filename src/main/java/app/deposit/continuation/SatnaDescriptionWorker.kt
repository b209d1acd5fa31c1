/*
 * Validates a Satna request's comment, and also its OTP when a second factor is required. It
 * returns the first failing ValidationResult, or a Success result with an empty message.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import satchel.validation.SatchelSatnaValidator
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils

suspend fun satnaDescriptionWorker(
    host: SatchelSatnaRepository,
    entity: SatchelSatnaRequestDomainEntity,
): ValidationResult {
    val validator = host.zoneDataSource as SatchelSatnaValidator
    var result = validator.commentDescriptionValidation.validate(30, entity.comment)
    // The OTP is only checked when a second factor is required; the first failing check is returned.
    if (!ValidationUtils.hasError(result) &&
        (entity.needSecondFactor != true ||
            !ValidationUtils.hasError(validator.otpValidation.validate(entity.otp).also { result = it }))
    ) {
        // This is reached when the comment passes and either needSecondFactor is not true or the
        // OTP passes. A null needSecondFactor counts as not true, so the OTP is skipped.
        result = ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
    return result
}
