package input.validation;

import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class TimeRangeValidator {
    public final TelviVioResult validateHourRange(String start, String end) {
        ValidationErrorType errorType = ValidationErrorType.INSTANCE;
        if (start == null) {
            return new TelviVioResult(errorType, "ساعت شروع را وارد کنید.");
        }
        if (end == null) {
            return new TelviVioResult(errorType, "ساعت پایان را وارد کنید.");
        }
        // Comparison is lexicographic, so values need equal width: "09" before "10" works, but "9"
        // versus "10" reports the range invalid.
        if (end.compareTo(start) < 0) {
            return new TelviVioResult(errorType, "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است.");
        }
        // Equal start and end count as a valid range.
        return new TelviVioResult(DepositErrorKind.INSTANCE, "اطلاعات مربوط به بازه تاریخی صحیح است.");
    }

    public final TelviVioResult validateMinuteRange(String start, String end) {
        ValidationErrorType errorType = ValidationErrorType.INSTANCE;
        if (start == null) {
            return new TelviVioResult(errorType, "دقیقه شروع را وارد کنید.");
        }
        if (end == null) {
            return new TelviVioResult(errorType, "دقیقه پایان را وارد کنید.");
        }
        // Same string ordering as the hour check, so minute values must be zero-padded to compare
        // correctly.
        if (end.compareTo(start) < 0) {
            return new TelviVioResult(errorType, "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است.");
        }
        return new TelviVioResult(DepositErrorKind.INSTANCE, "اطلاعات مربوط به بازه تاریخی صحیح است.");
    }
}
