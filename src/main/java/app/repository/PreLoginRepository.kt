package app.repository

import input.validation.AmountRangeValidator
import input.validation.DateRangeValidator
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation

/**
 * Written from its caller (app.cyrono.PelmeLiaFlowCoroutine, the cheque reminder filter's check): the dispatcher
 * the check runs on and the filter's validators.
 */
class PreLoginRepository(
    val dispatcher: CoroutineDispatcher,
    val validators: ReminderFilterValidators,
)

/** The cheque reminder filter's validators: the belnotix id, the amount range and the collection date range. */
class ReminderFilterValidators(
    val belnotixIdValidation: BelnotixIdValidation,
    val numberRangeValidation: AmountRangeValidator,
    val dateRangeValidation: DateRangeValidator,
)
