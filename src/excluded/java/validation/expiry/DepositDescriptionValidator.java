package validation.expiry;

import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

import java.util.Arrays;

public final class DepositDescriptionValidator {

    public final TelviVioResult validate(String description) {

         // The success kind is also returned for null input.
         DepositErrorKind type = DepositErrorKind.INSTANCE;

        // Unlike the general description rule, null and empty pass; only more than 30 characters
        // fails, e.g. 31.
        if (description != null) {
            if (description.length() > 30) {
                return new TelviVioResult(
                        ValidationErrorType.INSTANCE,
                        String.format("شرح انتقال نمیتواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{30}, 1))
                );
            }
            return new TelviVioResult(type, "عدم خطا در بررسی شرح انتقال وجه");
        }
        return new TelviVioResult(type, "عدم خطا در بررسی شرح انتقال وجه");
    }
}
