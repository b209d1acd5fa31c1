/*
 * Checks an invoice request in a fixed order and stops at the first result that has an error. The
 * date range is checked first. The hour range and then the minute range are checked only for a
 * one-day request with the hour option on. A success result is built only when no step reports an
 * error.
 */
package wallet.invoice.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.DateRangeValidator
import input.validation.TimeRangeValidator
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.common.zone.hasError

/**
 * اعتبارسنجی‌های درخواست صورتحساب:
 * - تاریخ
 * - ساعت
 * - دقیقه
 *
 * استفاده:
 *   invoiceRequestValidator.validateRequest(invoiceRequest)
 */
class InvoiceRequestValidator(
    val dateRangeValidation: DateRangeValidator,
    val timeRangeValidation: TimeRangeValidator
) {
    suspend fun validateRequest(entity: WalletInvoiceRequestDomainEntity): ZonePolicyResult {
        // 1) تاریخ
        val dateResult = dateRangeValidation.validateDateRange(
            entity.startDate,
            entity.endDate
        )
        if (dateResult.hasError()) return dateResult

        // 2) زمان فقط وقتی تاریخ یک روز است
        if (entity.startDate == entity.endDate && entity.isHourOptionEnabled == true) {
            // The flag is compared with true, so a null flag skips the time checks. A multi-day
            // range skips them as well.
            val timeResult = validateTimeRange(
                entity.startHour,
                entity.endHour,
                entity.startMinute,
                entity.endMinute
            )
            if (timeResult.hasError()) return timeResult
        }

        // 3) ورودی معتبر
        return ZonePolicyResult(
            type = ZonePolicyResultType.Success,
            message = "اطلاعات ورودی معتبر می\u200cباشد."
        )
    }

    /**
     * اعتبارسنجی ساعت و دقیقه
     */
    suspend fun validateTimeRange(
        startHour: String?,
        endHour: String?,
        startMinute: String?,
        endMinute: String?
    ): ZonePolicyResult {
        // Hours are checked before minutes, and an hour error is returned without checking
        // minutes.
        val hourResult = timeRangeValidation.validateHourRange(startHour, endHour)
        if (hourResult.hasError()) return hourResult

        // The minute result is returned unchanged, so its type becomes this method's outcome.
        val minuteResult = timeRangeValidation.validateMinuteRange(startMinute, endMinute)
        return minuteResult
    }
}
