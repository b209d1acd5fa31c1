/*
 * Checks a transfer description against a maximum length, giving an Error result with a formatted
 * message when it is too long and a Success result otherwise.
 */
package mobile.banking.domain.transfer.card.zone.implementation

import javax.inject.Inject

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation

class CardTransferDescriptionValidationImpl @Inject constructor() : CardTransferDescriptionValidation {
    companion object {
        private val DESCRIPTION_SUCCESS = "عدم خطا در بررسی شرح انتقال وجه"
        /**
         * String.format fills %s with maxLength.
         */
        private val INCORRECT_LENGTH = "شرح انتقال نمی تواند بیشتر از %s کاراکتر باشد"
    }

    /**
     * A null description is treated like one within the limit. Length counts UTF-16 chars, so with
     * maxLength 3, "abcd" gives Error with 3 in the message, while "abc" passes because the
     * comparison is strict.
     */
    override fun validate(input: String?, maxLength: Int): ZonePolicyResult {
        return input?.let {
            if (it.length > maxLength) {
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = String.format(INCORRECT_LENGTH, maxLength)
                )
            } else {
                ZonePolicyResult(
                    type = ZonePolicyResultType.Success,
                    message = DESCRIPTION_SUCCESS
                )
            }
        } ?: ZonePolicyResult(type = ZonePolicyResultType.Success, message = DESCRIPTION_SUCCESS)

    }
}
