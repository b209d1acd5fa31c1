/*
 * Validates a code passed as an Object, which must be a String or the cast throws.
 */
package validation.expiry;

import app.imaging.PreconditionsKt;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class OtpValidator {

    public final ZonePolicyResult validate(Object value) {

         String otp = (String) value;
         ZonePolicyResultType type = ZonePolicyResultType.Error;

        // Null and empty input get their own Error before the format check; a three-character
        // input such as "123" then fails the length bound.
        if (otp == null || otp.length() == 0) {
            return new ZonePolicyResult(type, "کد دو عاملی را وارد کنید");
        }
        // Digits only, between 4 and 16 characters long.
        return PreconditionsKt.isAllDigits(otp) && 4 <= otp.length() && otp.length() < 17
                ? new ZonePolicyResult(ZonePolicyResultType.Success, "کد دو عاملی صحیح است.")
                : new ZonePolicyResult(type, "کد دو عاملی صحیح نیست");
    }
}
