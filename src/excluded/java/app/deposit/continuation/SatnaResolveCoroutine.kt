package app.deposit.continuation

import app.telvivio.DepositErrorKind
import app.telvivio.TelviVioResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import satchel.validation.SatchelTransferAltValidators

internal suspend fun SatnaRepository.satnaResolveCoroutine(
    entity: SatnaRequestDomainEntity
): TelviVioResult {
    val v = this.zoneDataSource as SatchelTransferAltValidators
    var result = v.commentDescriptionValidation.validate(
        30,
        entity.comment
    )
    if (ValidationUtils.hasError(result).not()) {
        if (entity.needSecondFactor == true) {
            result = v.otpValidation.validate(entity.otp)
            if (ValidationUtils.hasError(result).not()) {
                result = TelviVioResult(DepositErrorKind, "")
            }
        } else {
            result = TelviVioResult(DepositErrorKind, "")
        }
    }
    return result
}
