package validation.expiry;

import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

import java.util.Arrays;

public final class DescriptionValidator {

    public final TelviVioResult validate(int maxLength, String description) {

         ValidationErrorType type = ValidationErrorType.INSTANCE;

        // Null and empty give the same required-field error; only more than maxLength characters
        // gives the length error.
        if (description != null) {
            if (description.length() > maxLength) {
                // maxLength is formatted into the message, e.g. 50 puts "50" in the text.
                return new TelviVioResult(type, String.format("شرح نمیتواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{maxLength}, 1)));
            } else if (description.length() == 0) {
                return new TelviVioResult(type, "شرح را وارد کنید");
            }
            return new TelviVioResult(DepositErrorKind.INSTANCE, "عدم خطا در بررسی شرح");
        }
        return new TelviVioResult(type, "شرح را وارد کنید");
    }
}
