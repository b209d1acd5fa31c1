package validation.expiry;

import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class SatchelTitleValidation {

    public final TelviVioResult validate(Object value) {

         // Non-String input throws ClassCastException; null gets the required-title error.
         String str = (String) value;
         ValidationErrorType type = ValidationErrorType.INSTANCE;
        if (str == null || str.length() == 0) {
            return new TelviVioResult(type, "عنوان کارتابل را وارد کنید");
        }
        // Exactly 30 characters passes; 31 fails.
        return str.length() > 30
                ? new TelviVioResult(type, "عنوان کارتابل نمی\u200cتواند بیشتر از 30 کاراکتر باشد")
                : new TelviVioResult(DepositErrorKind.INSTANCE, "عدم خطا در بررسی عنوان کارتابل");
    }
}
