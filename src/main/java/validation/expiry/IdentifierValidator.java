/*
 * Checks an identifier and returns the first failure among forbidden $ or # characters, spaces and
 * a length over 30; a null identifier passes as Success.
 */
package validation.expiry;

import mobile.banking.util.StringUtils;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class IdentifierValidator {

    public final ZonePolicyResult validate(String id) {

         ZonePolicyResultType type = ZonePolicyResultType.Error;

        // Order matters: "a b$" fails with the $ or # message and never reaches the space check.
        if (id != null && (StringUtils.contains(id, "$", false) || StringUtils.contains(id, "#", false))) {
            return new ZonePolicyResult(type, "مجاز به استفاده از کاراکترهای $ یا # نمی\u200cباشید");
        }

        if (id != null && StringUtils.contains(id, " ", false)) {
            return new ZonePolicyResult(type, "مجاز به استفاده از فاصله نمی\u200cباشید");
        }

        if (id != null && 30 < id.length()) {
            return new ZonePolicyResult(type, "شناسه واریز نمی\u200cتواند بیشتر از 30 کاراکتر باشد");
        }

        return new ZonePolicyResult(ZonePolicyResultType.Success, "عدم خطا در بررسی شناسه واریز");
    }
}
