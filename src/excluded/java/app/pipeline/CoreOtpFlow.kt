package app.pipeline

import kotlinx.coroutines.withContext
import app.continuation3.CoreOtpUseCase
import app.callbacks3.MappingCollector
import app.continuation3.fetchVerifyOtpFlow
import app.flow.ResultCollector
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
        // The OTP must not be empty; validation runs on the IO dispatcher before any network call
        // is made.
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
            // The verify results are collected with tag 11 and then mapped again with tag 14
            // before they reach the caller.
            flow<Any> {
                (zoneProvider.repository as CoreOtpUseCase).fetchVerifyOtpFlow(
                        HashMap<String, Any?>(zoneProvider.getHeaders()),
                        request.request
                ).collect(
                    ResultCollector(this, request, 11, zoneProvider)
                )
            }.collect(
                MappingCollector(collector, 14)
            )
        } else {
            collector.emit(result)
        }
    }
}
