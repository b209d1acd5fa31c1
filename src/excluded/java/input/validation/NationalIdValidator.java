package input.validation;

import mobile.banking.util.StringUtils;
import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class NationalIdValidator {
    public final TelviVioResult validateNationalId(Object obj) {
        String id = (String) obj;
        // Exactly 16 characters that are all numeric pass; the success result carries an empty
        // message.
        return (id == null || id.length() != 16 || !StringUtils.isNumeric(id)) ? new TelviVioResult(ValidationErrorType.INSTANCE, "شناسه صیاد چک باید 16 رقم باشد.") : new TelviVioResult(DepositErrorKind.INSTANCE, "");
    }
}
