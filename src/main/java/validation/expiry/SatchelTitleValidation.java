/*
 * Validates a title passed as an Object, which must be a String: null, empty or over 30 characters
 * gives Error, so lengths 1 to 30 give Success.
 */
package validation.expiry;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class SatchelTitleValidation {

    public final ZonePolicyResult validate(Object value) {

         String str = (String) value;
         ZonePolicyResultType type = ZonePolicyResultType.Error;
        if (str == null || str.length() == 0) {
            return new ZonePolicyResult(type, "عنوان کارتابل را وارد کنید");
        }
        return str.length() > 30
                ? new ZonePolicyResult(type, "عنوان کارتابل نمی\u200cتواند بیشتر از 30 کاراکتر باشد")
                : new ZonePolicyResult(ZonePolicyResultType.Success, "عدم خطا در بررسی عنوان کارتابل");
    }
}
