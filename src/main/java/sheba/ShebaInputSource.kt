package sheba

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import input.validation.ShebaValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * The sheba destination being entered (prelogin.PreLoginRepository.inputSource): [validateInputs]
 * checks its number with the app's sheba check and gives ApiSuccess, or the check's message as an error.
 */
class ShebaInputSource(
    var shebaInfo: ShebaInfo? = null,
    private val shebaValidator: ShebaValidator = ShebaValidator(),
) {
    fun validateInputs(): Flow<SealedMarker> = flow {
        val result = shebaValidator.validateSheba(shebaInfo?.sheba?.trim())
        if (result.type == ZonePolicyResultType.Success) {
            emit(ApiSuccess(result))
        } else {
            emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = result.message)))
        }
    }
}
