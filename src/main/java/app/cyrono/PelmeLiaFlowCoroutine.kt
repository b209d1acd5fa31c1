/*
 * Validates the filter fields of a request on the service's dispatcher, then maps the outcome
 * through PelmeLiaFetchMapper and emits the resulting DataState to the collector. The checks run
 * in a fixed order: Belnotix ID, then amount range, then date range. Any check whose inputs are
 * empty is skipped. The first failing result ends validation, and a Success result with an empty
 * message is returned when nothing fails. The emit happens on the caller's context after
 * withContext returns.
 */
package app.cyrono

import zaldarex.PelmeLiaValidateEvent
import app.repository.PreLoginRepository
import presentation.simcard.ValidationUtils
import app.text.StringUtils2
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState

class PelmeLiaFlowCoroutine(
    private val service: PreLoginRepository,
    private val request: PelmeLiaValidateEvent,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<DataState?>) {
        // withContext runs the validation block on service.dispatcher, and the block's last value
        // becomes event.
        val event: ZonePolicyResult = withContext(service.dispatcher) {
            val se = request
            val ent = se.pelmeLiaListRequestDomainEntity
            val belnotixId = ent.belnotixId
            with(service.validators) {
                val toCollectionDate = ent.toCollectionDate
                val fromCollectionDate = ent.fromCollectionDate
                val toAmount = ent.toAmount
                val fromAmount = ent.fromAmount

                // Returns the first failing validation; empty filters are skipped.
                run validation@{
                    // A null or empty Belnotix ID means no filter, so it is not validated.
                    if (belnotixId.isNullOrEmpty().not()) {
                        val belnotixIdResult: ZonePolicyResult = belnotixIdValidation.validateBelnotixId(belnotixId)
                        if (ValidationUtils.hasError(belnotixIdResult)) return@validation belnotixIdResult
                    }
                    // Runs only when both bounds are set; both strings are parsed to Long as min
                    // and max, and toAmount is passed as the amount under test.
                    if (fromAmount.isNullOrEmpty().not() && toAmount.isNullOrEmpty().not()) {
                        val amountResult: ZonePolicyResult = numberRangeValidation.validateAmount(
                            minAmount = StringUtils2.toLong(fromAmount),
                            maxAmount = StringUtils2.toLong(toAmount),
                            amount = toAmount,
                            null,
                            messageErrorIfNull = "مبلغ حداکثر باید برابر یا بزرگتر از مبلغ حداقل چک باشد.",
                            null
                        )
                        if (ValidationUtils.hasError(amountResult)) return@validation amountResult
                    }
                    // Skipped only when both dates are empty; if just one is set,
                    // validateDateRange still runs and receives the other as null or empty.
                    if (fromCollectionDate.isNullOrEmpty()
                            .and(toCollectionDate.isNullOrEmpty())
                            .not()
                    ) {
                        val dateResult: ZonePolicyResult = dateRangeValidation.validateDateRange(
                            startDate = fromCollectionDate,
                            endDate = toCollectionDate,
                        )
                        if (ValidationUtils.hasError(dateResult)) return@validation dateResult
                    }
                    // Reached when every applied check passed or none applied, for example when
                    // all filters are empty.
                    ZonePolicyResult(ZonePolicyResultType.Success, "")
                }
            }
        }

        // The mapped DataState is emitted exactly once per invocation, after validation has
        // finished.
        PelmeLiaFetchMapper(
            result = event,
            input = request
        ).map().let { fetchStrategy ->
            flowCollector.emit(fetchStrategy)
        }
    }
}
