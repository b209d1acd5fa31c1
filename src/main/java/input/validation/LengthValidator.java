package input.validation;

import java.util.Arrays;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class LengthValidator {
    /** The check on this validator (the loan request form's description: at most i characters). */
    public ZonePolicyResult validateLength(String input, String fieldName, int i) {
        return validateLength$default(this, input, fieldName, i);
    }

    /**
     * The check without a limit (the satchel installment's description): the limit is the one the
     * tree's other caller gives, 200 characters.
     */
    public ZonePolicyResult validateLength(String input, String fieldName) {
        return validateLength(input, fieldName, 200);
    }

    /**
     * Here i is the maximum allowed length, inclusive: with i = 10 a 10-character input passes and
     * 11 fails.
     */
    public static ZonePolicyResult validateLength$default(LengthValidator lengthValidator, String input, String fieldName, int i) {
        lengthValidator.getClass();
        // Null or empty input yields the prompt built from fieldName rather than a length error.
        if (input == null || input.length() == 0) {
            String strFormat = String.format("%s را وارد کنید", Arrays.copyOf(new Object[]{fieldName}, 1));
            ZonePolicyResultType errorType = ZonePolicyResultType.Error;
            return new ZonePolicyResult(errorType, strFormat);
        }
        if (input.length() <= i) {
            return new ZonePolicyResult(ZonePolicyResultType.Success, "عدم خطا در بررسی ورودی");
        }
        String strFormat2 = String.format("%s نمی‌تواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{fieldName, Integer.valueOf(i)}, 2));
        ZonePolicyResultType errorType2 = ZonePolicyResultType.Error;
        return new ZonePolicyResult(errorType2, strFormat2);
    }
}
