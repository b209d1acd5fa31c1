/*
 * Validates fingerprint activation credentials in a fixed order and returns at the first failure:
 * an empty or null username, then an empty or null password, then non-ASCII characters in either
 * value. The injected validator handles the emptiness checks and is given a field keyword for
 * each. A Success result is returned only when all three checks pass.
 */
package mobile.banking.domain.login.zone.implementation

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.login.zone.abstraction.FingerprintActivationZone
import mobile.banking.util.AppUtils

class FingerprintActivationZoneImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation
) : FingerprintActivationZone {

    override fun validate(username: String?, password: String?): ZonePolicyResult {
        // When the validator's result reports an error, that same result is returned unchanged, so
        // the caller sees its message.
        emptyOrNullStringValidation.validate(username, EMPTY_USERNAME_KEYWORD).apply {
            if (this.hasError()) return this
        }
        emptyOrNullStringValidation.validate(password, EMPTY_PASSWORD_KEYWORD).apply {
            if (this.hasError()) return this
        }
        // Both values have already passed the emptiness checks. One non-ASCII character in either
        // value produces the same error.
        if (!AppUtils.isAscii(username) || !AppUtils.isAscii(password)) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                INVALID_CHARACTERS_ERROR
            )
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, CORRECT_INPUT)
    }

}

private const val EMPTY_USERNAME_KEYWORD = "نام کاربری"
private const val EMPTY_PASSWORD_KEYWORD = "رمز عبور"
private const val INVALID_CHARACTERS_ERROR =
    "نام کاربری و رمز عبور تنها می\u200cتوانند شامل کاراکترها و اعداد انگلیسی باشند"
private const val CORRECT_INPUT = "اطلاعات وارد شده معتبر است."
