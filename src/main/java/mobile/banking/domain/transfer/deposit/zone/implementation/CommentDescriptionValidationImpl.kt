/*
 * Checks a comment that must be present and within a length limit. The result is a
 * ZonePolicyResult typed Success or Error with one of the fixed Persian messages below. Null and
 * empty text fail with the same message, text longer than maxLength fails with the length message,
 * and any other text succeeds.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation

import javax.inject.Inject

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.transfer.deposit.zone.abstraction.CommentDescriptionValidation

class CommentDescriptionValidationImpl @Inject constructor() : CommentDescriptionValidation {

    companion object {
        /**
         * The %s placeholder is filled with maxLength, not with the comment's actual length.
         */
        private const val INCORRECT_LENGTH = "شرح نمیتواند بیشتر از %s کاراکتر باشد"
        private const val COMMENT_EMPTY = "شرح را وارد کنید"
        private const val COMMENT_SUCCESS = "عدم خطا در بررسی شرح"

    }

    override fun validate(
        description: String?,
        maxLength: Int,
    ): ZonePolicyResult {
        // Null is treated like an empty comment, so both cases return the same error message.
        return if (description != null) {
            // Strict comparison: with maxLength 100, a 100-character comment passes and a
            // 101-character one fails with the message formatted with 100.
            if (description.length > maxLength)
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = INCORRECT_LENGTH.format(maxLength)
                )
            else if (description.isEmpty()) {
                // Only a zero-length string lands here; a whitespace-only comment is not empty and
                // so succeeds.
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = COMMENT_EMPTY
                )
            } else
                ZonePolicyResult(
                    type = ZonePolicyResultType.Success,
                    message = COMMENT_SUCCESS
                )
        } else
            ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = COMMENT_EMPTY
            )

    }
}
