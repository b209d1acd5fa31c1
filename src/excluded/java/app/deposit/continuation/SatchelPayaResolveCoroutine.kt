package app.deposit.continuation

import app.telvivio.DepositErrorKind
import app.telvivio.TelviVioResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import satchel.validation.SatchelPayaValidator

internal suspend fun SatchelPayaRepository.satchelPayaResolveCoroutine(
    entity: SatchelPayaRequestDomainEntity
): TelviVioResult {
    val v = this.zoneDataSource as SatchelPayaValidator
    var result = v.commentDescriptionValidation.validate(
        30,
        entity.destComment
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
