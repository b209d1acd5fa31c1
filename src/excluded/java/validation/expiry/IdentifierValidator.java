package validation.expiry;

import mobile.banking.util.StringUtils;
import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class IdentifierValidator {

    public final TelviVioResult validate(String id) {

         ValidationErrorType type = ValidationErrorType.INSTANCE;

        // Checks run in order and the first failure wins, so an id with both "#" and a space
        // reports only the character error.
        if (id != null && (StringUtils.contains(id, "$", false) || StringUtils.contains(id, "#", false))) {
            return new TelviVioResult(type, "مجاز به استفاده از کاراکترهای $ یا # نمی\u200cباشید");
        }

        if (id != null && StringUtils.contains(id, " ", false)) {
            return new TelviVioResult(type, "مجاز به استفاده از فاصله نمی\u200cباشید");
        }

        if (id != null && 30 < id.length()) {
            return new TelviVioResult(type, "شناسه واریز نمی\u200cتواند بیشتر از 30 کاراکتر باشد");
        }

        // Null and empty ids both pass, as does exactly 30 characters.
        return new TelviVioResult(DepositErrorKind.INSTANCE, "عدم خطا در بررسی شناسه واریز");
    }
}
