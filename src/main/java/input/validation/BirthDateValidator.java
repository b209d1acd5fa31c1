package input.validation;

import kotlin.text.Regex;
import mobile.banking.util.StringUtils;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class BirthDateValidator {
    /**
     * Accepts only years 1300 to 1499 with two-digit month and day; days up to 31 are allowed in
     * every month, so dates such as 1402/12/31 pass.
     */
    public final Regex pattern = new Regex("^(13[0-9]{2}|14[0-9]{2})/(0[1-9]|1[0-2])/(0[1-9]|[12][0-9]|3[01])$");

    /**
     * The form its callers use: the second argument is the defaults mask of the bridge below (6
     * gives the generic empty-date and invalid-date texts).
     */
    public final ZonePolicyResult validateBirthDate(String date, int defaults) {
        return validateBirthDate$default(this, date, defaults);
    }

    public static ZonePolicyResult validateBirthDate$default(BirthDateValidator birthDateValidator, String date, int i) {
        // Bit 2 of the mask drops the birth-date prompt in favour of the generic one.
        return birthDateValidator.checkBirthDate(date, (i & 2) != 0 ? null : "تاریخ تولد را وارد کنید.", null);
    }

    public final ZonePolicyResult checkBirthDate(String date, String emptyMessage, String invalidMessage) {
        // Input that is not meaningful gets the empty message; the pattern is only tried
        // afterwards.
        if (!StringUtils.isMeaningful(date)) {
            if (emptyMessage == null) {
                emptyMessage = "تاریخ را وارد کنید.";
            }
            return new ZonePolicyResult(ZonePolicyResultType.Error, emptyMessage);
        }
        if (date != null && this.pattern.matches(date)) {
            return new ZonePolicyResult(ZonePolicyResultType.Success, "تاریخ وارد شده معتبر است.");
        }
        // The invalid message falls back to a default when none is given.
        if (invalidMessage == null) {
            invalidMessage = "تاریخ وارد شده نامعتبر است.";
        }
        return new ZonePolicyResult(ZonePolicyResultType.Error, invalidMessage);
    }
}
