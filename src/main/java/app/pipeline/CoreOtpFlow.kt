/*
 * Verifies a core OTP login code in two stages. First the OTP is checked for emptiness on the
 * provider's IO dispatcher, and that outcome, wrapped with the request in CoroutineDispatchers and
 * mapped, decides whether any network call happens. On success the verify flow from the provider's
 * repository is collected and each item is passed on to the caller. On failure the mapped
 * validation outcome is emitted as the single value. The provider must be built with a
 * CoreOtpUseCase and MobileAndEmptyValidations, because both fields are cast.
 */
package app.pipeline

import kotlinx.coroutines.withContext
import app.continuation3.CoreOtpUseCase
import app.callbacks3.MappingCollector
import app.continuation3.fetchVerifyOtpFlow
import app.zaltano.provisioning.TransferResultHandler
import app.error.model.SealedMarker as NetworkResult
import app.validation.forms.MobileAndEmptyValidations
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.auth.otp.VerifyCoreOtpStateEvent
import presentation.simcard.ValidationUtils

class CoreOtpFlow(
    private val zoneProvider: TransferZoneProvider,
    private val request: VerifyCoreOtpStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        // withContext returns the validation result, so the switch to the IO dispatcher ends
        // before the mapping and the success test run.
        val result = CoroutineDispatchers(
            withContext(zoneProvider.ioDispatcher) {
                with(zoneProvider.zoneDataSource as MobileAndEmptyValidations) {
                    with(emptyOrNullStringValidation) {
                        val errors = validate(
                            request.request.otp,
                            "کد احراز هویت"
                        )
                        // A failed check returns its own result; otherwise a NONE error with an
                        // empty message is returned.
                        if (ValidationUtils.hasError(errors)) {
                            errors
                        } else {
                            ZonePolicyResult(
                                ZonePolicyResultType.Success,
                                ""
                            )
                        }
                    }
                }
            },
            request
        ).map()
        if (CardUtils.isSuccess(result)) {
            // Each verify result is mapped by TransferResultHandler's core-OTP kind (3) and then
            // mapped again with tag 14 before it reaches the caller.
            flow<Any> {
                (zoneProvider.repository as CoreOtpUseCase).fetchVerifyOtpFlow(
                        HashMap<String, Any?>(zoneProvider.getHeaders()),
                        request.request
                ).collect(
                    { TransferResultHandler(it as NetworkResult, request, zoneProvider, 3).map()?.let { mapped -> emit(mapped) } }
                )
            }.collect(
                MappingCollector(collector, 14)
            )
        } else {
            // No verify request is made on this path.
            collector.emit(result)
        }
    }
}
