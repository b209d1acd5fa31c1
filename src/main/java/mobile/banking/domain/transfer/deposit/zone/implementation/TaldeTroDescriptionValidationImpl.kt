/*
 * Checks an optional transfer description against a length limit only. Null, empty and any text up
 * to maxLength characters all return Success with the same message. Longer text returns Error with
 * a message formatted with maxLength. Unlike CommentDescriptionValidationImpl, nothing here
 * requires the description to be present.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation

import javax.inject.Inject

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferDescriptionValidation

class TaldeTroDescriptionValidationImpl @Inject constructor() :
    DepositTransferDescriptionValidation {

    companion object {
        private const val INCORRECT_LENGTH = "شرح انتقال نمیتواند بیشتر از %s کاراکتر باشد"
        private const val DESCRIPTION_SUCCESS = "عدم خطا در بررسی شرح انتقال وجه"
        private const val INVALID_CHARACTER = "مجاز به استفاده از کاراکترهای $ یا # نمی\u200cباشید"

    }

    override fun validate(
        description: String?,
        maxLength: Int,
    ): ZonePolicyResult {
        // A missing description is accepted, so callers may leave this field out.
        return if (description != null) {
            // Strict comparison: with maxLength 50, a 50-character description passes and a
            // 51-character one fails with a message naming 50.
            if (description.length > maxLength)
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = INCORRECT_LENGTH.format(maxLength)
                )
            else
                ZonePolicyResult(
                    type = ZonePolicyResultType.Success,
                    message = DESCRIPTION_SUCCESS
                )
        } else
            ZonePolicyResult(
                type = ZonePolicyResultType.Success,
                message = DESCRIPTION_SUCCESS
            )
    }


}
