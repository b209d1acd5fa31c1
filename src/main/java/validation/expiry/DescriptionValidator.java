/*
 * Checks a required description against a caller-supplied maximum length, returning Error for
 * null, empty or overlong text and Success otherwise.
 */
package validation.expiry;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

import java.util.Arrays;

public final class DescriptionValidator {

    public final ZonePolicyResult validate(int maxLength, String description) {

         ZonePolicyResultType type = ZonePolicyResultType.Error;

        if (description != null) {
            // The length test runs before the empty test, so with a negative maxLength an empty
            // string reports the too-long message rather than the missing-text one.
            if (description.length() > maxLength) {
                return new ZonePolicyResult(type, String.format("شرح نمیتواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{maxLength}, 1)));
            } else if (description.length() == 0) {
                return new ZonePolicyResult(type, "شرح را وارد کنید");
            }
            return new ZonePolicyResult(ZonePolicyResultType.Success, "عدم خطا در بررسی شرح");
        }
        return new ZonePolicyResult(type, "شرح را وارد کنید");
    }
}
