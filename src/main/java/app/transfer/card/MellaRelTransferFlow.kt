/*
 * Adds the IR prefix to the request's IBAN, then validates its fields on the provider's default
 * dispatcher. If the check passes, the submit result flow runs on the IO dispatcher. Otherwise the
 * one failed state is emitted.
 */
package app.transfer.card

import kotlinx.coroutines.withContext
import app.destinationcard.MappingCollector
import app.pipeline.TransferZoneProvider
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.presentation.card.common.CardUtils
import validation.form.DescriptionValidation
import mapping.CoroutineDispatchers
import input.validation.AmountValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import loan.event.DataState
import mobile.banking.util.DepositUtil
import mobile.banking.validation.PaymentValidators
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import presentation.simcard.ValidationUtils
import loan.event.StateEvent

/**
 * Validates a card-to-IBAN request on the repository's dispatcher. When the check passes the
 * submit flow is collected into [collector]; otherwise the failed state is emitted.
 */
internal class MellaRelTransferFlow(
    private val store: StateEvent,
    private val repo: TransferZoneProvider,
    private val request: MellaRelRequestDomainEntity,
) {
    suspend fun transfer(collector: FlowCollector<DataState>) {
        // This changes the request in place, so both the sheba check and MellaRelResultFlow see
        // the prefixed IBAN.
        request.iban = DepositUtil.addIrPrefix(request.iban)
        // Both casts here throw at runtime unless the provider's dispatcher and data source have
        // these types.
        val validation = withContext(repo.defaultDispatcher as CoroutineDispatcher) {
            val validators = repo.zoneDataSource as PaymentValidators
            val descValidator = validators.descriptionValidation
            // The same description validator checks both the source and the destination
            // descriptions.
            val descriptionResult =
                DescriptionValidation.validate(descValidator, request.transferFromDesc)
            val descriptionResultForGoal =
                DescriptionValidation.validate(descValidator, request.transferToDesc)
            val cardResult = validators.emptyOrNullStringValidation
                .validate(request.cardNumber, "شماره کارت مبدا")
            val ibanResult = validators.shebaNumberValidation.validateSheba(request.iban)
            val amountResult =
                validators.amountValidation.validateAmount(
                    request.amount?.toString(),
                )
            // The first invalid result wins; if none is invalid, a P1 result is returned.
            when {
                // The card is checked first, so a request with both a blank card and a bad amount
                // reports only the card result.
                ValidationUtils.hasError(cardResult) -> cardResult
                ValidationUtils.hasError(ibanResult) -> ibanResult
                ValidationUtils.hasError(amountResult) -> amountResult
                ValidationUtils.hasError(descriptionResult) -> descriptionResult
                ValidationUtils.hasError(descriptionResultForGoal) -> descriptionResultForGoal
                else -> ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        }
        // The mapped verdict, not the raw result, decides the branch and is what the failure path
        // emits.
        val verdict = CoroutineDispatchers(validation, store).map()
        if (CardUtils.isSuccess(verdict)) {
            // flowOn moves only the upstream submit work onto the IO dispatcher; emission into the
            // caller's collector stays in the caller's context.
            flow<DataState> { MellaRelResultFlow(store, repo, request).collect(this) }
                .flowOn(repo.ioDispatcher)
                .collect(MappingCollector(collector as FlowCollector<Any?>, 29))
        } else {
            // On failure this emits exactly one state, and no submit is attempted.
            collector.emit(verdict)
        }
    }
}
