package validation.expiry;

import app.imaging.PreconditionsKt;
import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class OtpValidator {

    public final TelviVioResult validate(Object value) {

         // Non-String input throws ClassCastException; null reaches the empty check below.
         String otp = (String) value;
         ValidationErrorType type = ValidationErrorType.INSTANCE;

        // Missing input gets a required message, separate from the invalid-format message.
        if (otp == null || otp.length() == 0) {
            return new TelviVioResult(type, "کد دو عاملی را وارد کنید");
        }
        // Digits only, between 4 and 16 characters long.
        return PreconditionsKt.isAllDigits(otp) && 4 <= otp.length() && otp.length() < 17
                ? new TelviVioResult(DepositErrorKind.INSTANCE, "کد دو عاملی صحیح است.")
                : new TelviVioResult(type, "کد دو عاملی صحیح نیست");
    }
}
