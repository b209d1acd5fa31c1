/*
 * Validates the purchase request held by the event, then either streams repository results through
 * a mapping collector or emits the validation result alone. Validation runs on v1.io and checks
 * zaltaRex, chargeCompany, the mobile number and the card information in that order, stopping at
 * the first failure. CoroutineDispatchers combines that result with the event, and its success
 * decides the branch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cache2

import kotlinx.coroutines.withContext
import app.error.model.SealedMarker
import app.zaltano.provisioning.ResponseMapper
import app.card.service.PurchaseStateEvent
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import app.seldevio.zaltaRexFlowCollector
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ChequeDialogTask(
    private val v1: CardDataSource,
    private val v2: PurchaseStateEvent
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Each purchase result goes through the purchase mapping (ResponseMapper kind 24: PurchaseSuccess for this event).
        val transform = { marker: Any? -> ResponseMapper(marker as SealedMarker, v2, 24) }

        // Checks the request on the data source's dispatcher before anything is fetched.
        val validation = withContext(v1.io) {
            val validator = v1.validator
            val input = v2.request
            val errorType = ZonePolicyResultType.Error
            // The first null field wins: if zaltaRex and chargeCompany are both null, only the
            // zaltaRex message is returned.
            if (input.zaltaRex == null) {
                ZonePolicyResult(
                    errorType,
                    "\u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
                )
            } else if (input.chargeCompany == null) {
                ZonePolicyResult(
                    errorType,
                    "\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
                )
            } else {
                // The card check runs only when the mobile check has no error, so one validation
                // result comes back.
                val mobileResult = validator.mobileNumberValidation.validateMobileNumber(input.mobile)
                if (ValidationUtils.hasError(mobileResult)) {
                    mobileResult
                } else {
                    validator.cardTransactionSourceCardValidation.validate(input.cardInformation)
                }
            }
        }

        val result = CoroutineDispatchers(
            validation,
            v2
        ).map()

        // On failure the repository is never queried and the collector receives exactly one value.
        if (CardUtils.isSuccess(result)) {

            flow<SealedMarker> {
                (this as FlowCollector<Any?>).zaltaRexFlowCollector(v1.repository, v2.request)
            }
                .collect(
                    ConversionCollector(collector, transform)
                )

        } else {
            collector.emit(result)
        }
    }
}
