/*
 * Validates a start and end pair of hour texts or of minute texts. Each method tests start for
 * null, then end for null, then their order, and returns an Error for the first failure or Success
 * otherwise.
 */
package input.validation;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class TimeRangeValidator {
    public final ZonePolicyResult validateHourRange(String start, String end) {
        ZonePolicyResultType errorType = ZonePolicyResultType.Error;
        if (start == null) {
            return new ZonePolicyResult(errorType, "ساعت شروع را وارد کنید.");
        }
        if (end == null) {
            return new ZonePolicyResult(errorType, "ساعت پایان را وارد کنید.");
        }
        // Strings compare character by character, not as numbers. Start "09" with end "10" passes,
        // equal values pass, but start "9" with end "10" compares '1' with '9' and returns Error.
        if (end.compareTo(start) < 0) {
            return new ZonePolicyResult(errorType, "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است.");
        }
        return new ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات مربوط به بازه تاریخی صحیح است.");
    }

    public final ZonePolicyResult validateMinuteRange(String start, String end) {
        ZonePolicyResultType errorType = ZonePolicyResultType.Error;
        if (start == null) {
            return new ZonePolicyResult(errorType, "دقیقه شروع را وارد کنید.");
        }
        if (end == null) {
            return new ZonePolicyResult(errorType, "دقیقه پایان را وارد کنید.");
        }
        // Same ordering rule as the hour check, so "05" to "30" passes.
        if (end.compareTo(start) < 0) {
            return new ZonePolicyResult(errorType, "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است.");
        }
        return new ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات مربوط به بازه تاریخی صحیح است.");
    }
}
