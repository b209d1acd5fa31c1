/*
 * Validates one text field and returns a ZonePolicyResult. Its message is the caller's keyWord
 * followed by one of three fixed suffixes. Checks run in order: empty first, then ASCII via
 * AppUtils.isAscii, and success otherwise.
 */
package mobile.banking.domain.account.login.zone.implementation

import javax.inject.Inject

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.util.AppUtils

class NotEmptyAsciiStringValidationImpl @Inject constructor(

) : NotEmptyAsciiStringValidation {

    companion object{
        private const val EMPTY_TEXT = " را وارد کنید."
        /**
         * Unlike the other two suffixes, this one is public, so code outside this class can build
         * the same message.
         */
        const val NOT_ASCII_MESSAGE = " فقط می تواند شامل کاراکترها و اعداد انگلیسی باشد."
        private const val CORRECT_TEXT = " وارد شده معتبر است."
    }

    /**
     * This method can check text is null or empty or text is not ASCII.
     */
    override fun validate(input: String?, keyWord: String): ZonePolicyResult {
        // The literal text "null" also counts as empty, so a null that was turned into a string is
        // rejected. After isNullOrEmpty fails, the compiler treats input as non-null, so it can be
        // passed to isAscii without a cast.
        return if (input.isNullOrEmpty() || input == "null")
            ZonePolicyResult(
                ZonePolicyResultType.Error,
                message = "$keyWord$EMPTY_TEXT"
            )
        else if (!AppUtils.isAscii(input))
            // Only non-empty input reaches here. For example, validate("ab", "X") skips this
            // branch and returns Success with message "X" plus CORRECT_TEXT. The keyword always
            // comes first, and each suffix starts with a space.
            ZonePolicyResult(
                ZonePolicyResultType.Error,
                message = "$keyWord$NOT_ASCII_MESSAGE"
            )
        else
            ZonePolicyResult(
                ZonePolicyResultType.Success,
                message = "$keyWord$CORRECT_TEXT"
            )
    }

}
