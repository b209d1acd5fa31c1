/*
 * Validates a deposit-list request and returns either the first failing ZonePolicyResult or a
 * success result. The deposit number is always checked first, as a source deposit. The request
 * then branches on isSearchedByDate: a date search checks the date range, and for a single-day
 * search with the hour option on it also checks hours and minutes through validateHour. Any other
 * search checks the record count instead. Each step returns early on the first result that
 * ValidationUtils.hasError flags.
 */
package app.deposit.validation3

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.DateRangeValidator
import input.validation.DepositValidator
import input.validation.TimeRangeValidator
import mobile.banking.util.BankingUtils
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity
import presentation.simcard.ValidationUtils

class TelreVanListValidator(
    private val timeRangeValidation: TimeRangeValidator,
    private val dateRangeValidation: DateRangeValidator,
    private val depositNumberValidation: DepositValidator,
) {

    suspend fun validate(data: TelreVanListRequestDomainEntity): ZonePolicyResult {
        val deposit = data.depositNumber
        // Because this runs before either branch, a bad deposit number is reported even when the
        // dates or the count are also invalid.
        depositNumberValidation.validateDeposit(deposit, DestinationType.SourceDeposit).let {
            if (ValidationUtils.hasError(it)) {
                return it
            }
        }
        // Comparing with true makes a null flag behave like false, so such a request goes to the
        // record-count branch.
        if (data.isSearchedByDate == true) {
            val startDate = data.startDate
            val endDate = data.endDate

            dateRangeValidation.validateDateRange(startDate, endDate).let {
                if (ValidationUtils.hasError(it)) {
                    return it
                }
            }
            // The hour range only matters when the search covers a single day
            if (startDate == endDate && data.isHourOptionEnabled == true)
                // The if has no braces, so it governs only this let; a null isHourOptionEnabled
                // counts as disabled.
                validateHour(data.startHour, data.endHour, data.startMinute, data.endMinute).let {
                    if (ValidationUtils.hasError(it)) {
                        return it
                    }
                }

            return ZonePolicyResult(
                ZonePolicyResultType.Success,
                "اطلاعات ورودی معتبر است."
            )
        } else {
            // The count arrives as a string: null, non-numeric text and "0" all produce the same
            // error result.
            val count = data.recordCount
            val firstValidate = if (count != null) {
                val num = count.toIntOrNull()
                if (num == null) {
                    ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        "تعداد را وارد کنید."
                    )
                } else {
                    if (num == 0) {
                        ZonePolicyResult(
                            ZonePolicyResultType.Error,
                            "تعداد را وارد کنید."
                        )
                    } else {
                        // With no config or no configured limit the maximum is 99, so "120" fails
                        // while "99" passes.
                        val maximumRecordCount =
                            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.invoiceMaxRecordCount
                                ?: 99
                        if (num > maximumRecordCount) {
                            // The config is read again with the same 99 fallback, so the message
                            // shows the limit just compared against.
                            val getMaxRecordCount =
                                BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.invoiceMaxRecordCount
                                    ?: 99
                            ZonePolicyResult(
                                ZonePolicyResultType.Error,
                                String.format(
                                    "تعداد ردیف\u200cهای گزارش نمی\u200cتواند بیشتر از %s باشد.",
                                    getMaxRecordCount.toString()
                                ),
                            )
                        } else {
                            // This empty-message success is only passed to hasError below; the
                            // caller receives the success built at the end instead.
                            ZonePolicyResult(
                                ZonePolicyResultType.Success,
                                ""
                            )
                        }
                    }
                }
            } else {
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "تعداد را وارد کنید."
                )
            }

            firstValidate.let {
                if (ValidationUtils.hasError(it)) {
                    return it
                }
            }

            return ZonePolicyResult(
                ZonePolicyResultType.Success,
                "اطلاعات ورودی معتبر است."
            )
        }
    }

    /**
     * The minute range is checked only when the hour range has no error, and its result is
     * returned unchanged, whether success or error.
     */
    suspend fun validateHour(
        startHour: String?,
        endHour: String?,
        startMinute: String?,
        endMinute: String?
    ): ZonePolicyResult {
        timeRangeValidation.validateHourRange(startHour, endHour).let {
            if (ValidationUtils.hasError(it)) {
                return it
            }
        }

        return timeRangeValidation.validateMinuteRange(
            startMinute,
            endMinute
        )
    }
}
