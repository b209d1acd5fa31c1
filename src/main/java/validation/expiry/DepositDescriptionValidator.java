/*
 * Checks a transfer description against a fixed 30-character limit, giving Success for null or
 * shorter text and Error otherwise.
 */
package validation.expiry;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

import java.util.Arrays;

public final class DepositDescriptionValidator {

    public final ZonePolicyResult validate(String description) {

         ZonePolicyResultType type = ZonePolicyResultType.Success;

        if (description != null) {
            // Exactly 30 characters passes; 31 returns Error with 30 filled into the message.
            if (description.length() > 30) {
                return new ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        String.format("شرح انتقال نمیتواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{30}, 1))
                );
            }
            return new ZonePolicyResult(type, "عدم خطا در بررسی شرح انتقال وجه");
        }
        return new ZonePolicyResult(type, "عدم خطا در بررسی شرح انتقال وجه");
    }
}
