/*
 * Validates a mobile number and returns that result if it reports an error. Otherwise it validates
 * statusCode as an id code for a Real customer and returns that result.
 */
package app.flow6

import app.bank.model.CustomerType
import mobile.banking.domain.common.zone.ZonePolicyResult
import conversion.AlertCacheStore
import validation.rules.MobileNumberIdValidators
import presentation.simcard.ValidationUtils

class FetchWithFallback(
    private val source: AlertCacheStore,
    private val mobileNo: String,
    private val statusCode: String
) {

    suspend fun fetch(): ZonePolicyResult {
        // source.dataSource must be a MobileNumberIdValidators, or this cast throws
        // ClassCastException.
        val validator =
            (source.dataSource as MobileNumberIdValidators).mobileNumberValidation.validateMobileNumber(value = mobileNo)

        // Falls back to the id code check when the mobile number check fails
        return if (ValidationUtils.hasError(validator)) validator
        else {
            (source.dataSource as MobileNumberIdValidators).idCodeValidation
                .validateIdCode(CustomerType.Real.code, statusCode)
        }
    }
}
