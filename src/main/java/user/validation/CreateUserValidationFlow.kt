/*
 * Validates a customer address form by running checks in a fixed order on the IO dispatcher from
 * AddressCheckDependencies, then emits one DataState describing the outcome. The address comes
 * from the request's createCustomerWithMobileBankUser. The first result that hasError flags
 * becomes the ValidationResult; if none is flagged, a Success with an empty message is produced.
 * That result and the request go through CardEntityMapper, and the resulting DataState, when not
 * null, gets a view state before being emitted.
 */
package user.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult
import dependencies.AddressCheckDependencies
import extensions.toViewStateMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import neo.register.TelroNixCustomerAddressValidateInput
import neo.register.TelroNixCustomerAddressViewState
import presentation.simcard.ValidationUtils

class CreateUserValidationFlow(
    private val dependencies: AddressCheckDependencies,
    private val request: TelroNixCustomerAddressValidateInput,
) {
    /**
     * Returns a cold Flow, so the checks run only when it is collected. Each collection runs them
     * again and emits exactly one value, which may be null.
     */
    operator fun invoke(): Flow<DataState?> = flow {
        // Only the validation work moves to ioDispatcher. emit runs afterwards in the collector's
        // context, as the flow builder requires.
        val result: ValidationResult = withContext(dependencies.ioDispatcher) {
            val validators=dependencies.validators
            val validation = validators.emptyOrNullStringValidation
            val address = request.createCustomerWithMobileBankUser
            val mainStreet = address.mainStreet
            val plaque = address.plaque

            // Checks run in a fixed order, and the first result that ValidationUtils.hasError
            // reports is returned at once. The order decides which single message the user sees.
            var res: ValidationResult = validation.validate(address.addressState?.name, "\u0627\u0633\u062a\u0627\u0646")
            if (ValidationUtils.hasError(res)) return@withContext res

            res = validation.validate(address.addressCity?.name, "\u0634\u0647\u0631")
            if (ValidationUtils.hasError(res)) return@withContext res

            res = validation.validate(mainStreet, "\u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u0635\u0644\u06cc")
            if (ValidationUtils.hasError(res)) return@withContext res
            // Reached only after hasError reported no error for mainStreet. A street of 256 or
            // more characters gets an Error result built here.
            if (mainStreet!!.length > 255) {
                res = ValidationResult(ZonePolicyResultType.Error, "\u0637\u0648\u0644 \u0646\u0627\u0645 \u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u0635\u0644\u06cc \u0646\u0645\u06cc\u200c\u0646\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 255 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.")
                return@withContext res
            }

            res = validation.validate(plaque, "\u067e\u0644\u0627\u06a9")
            if (ValidationUtils.hasError(res)) return@withContext res
            // Applies the same 255-character bound as the main street, this time to plaque.
            if (plaque!!.length > 255) {
                res = ValidationResult(ZonePolicyResultType.Error, "\u0637\u0648\u0644 \u067e\u0644\u0627\u06a9 \u0627\u0635\u0644\u06cc \u0646\u0645\u06cc\u200c\u0646\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 255 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.")
                return@withContext res
            }

            // The postal code uses its own validator rather than the empty-or-null one.
            res = validators.postalCodeValidation.validate(address.postalCode)
            if (ValidationUtils.hasError(res)) return@withContext res

            val emailValidation = validators.emailValidation
            val email = address.email
            // An empty e-mail is optional and therefore accepted
            res = if (email.isNullOrEmpty())
                ValidationResult(ZonePolicyResultType.Success, "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.")
            else if (emailValidation.pattern.matches(email))
                ValidationResult(ZonePolicyResultType.Success, "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.")
            else
                ValidationResult(ZonePolicyResultType.Error, "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.")

            if (ValidationUtils.hasError(res)) return@withContext res

            // Reached only when every check above passed. The empty message marks plain success.
            res = ValidationResult(ZonePolicyResultType.Success, "")
            return@withContext res

        }
        // The mapper may return null, and in that case null is emitted unchanged.
        val dataState = CardEntityMapper(result, request).map()
        if (dataState != null) {
            // The view state is built from the mapped state's own responseStateMessage.
            dataState.viewState = TelroNixCustomerAddressViewState(dataState.responseStateMessage.toViewStateMessage())
        }
        emit(dataState)
    }
}
