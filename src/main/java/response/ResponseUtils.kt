package response

import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils

/** A validation answer's check, as the notebook saves read it. */
object ResponseUtils {
    /** True when the answer is not a success. */
    fun hasError(result: ZonePolicyResult): Boolean = ValidationUtils.hasError(result)
}
