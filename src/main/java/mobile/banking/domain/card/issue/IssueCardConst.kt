/*
 * Holds fixed values for card issuing: minimum and maximum lengths for a confirmation code, and
 * constant keyword and message strings for empty fields, invalid input and successful delivery.
 */
package mobile.banking.domain.card.issue

object IssueCardConst {
    /**
     * Together with the minimum below, this gives a length range from 5 to 10 characters.
     */
    const val CONFIRMATION_CODE_MAX_LENGTH = 10
    const val CONFIRMATION_CODE_MIN_LENGTH = 5
    const val EMPTY_CARD_KEY_WORD: String = "کارت"
    const val EMPTY_ADDRESS_KEY_WORD: String = "آدرس"
    const val EMPTY_POSTAL_CODE_KEY_WORD: String = "کدپستی"
    const val INVALID_POSTAL_CODE_ERROR_MESSAGE: String = "طول کدپستی نادرست است."
    const val EMPTY_DEPOSIT_KEY_WORD: String = "سپرده"
    const val EMPTY_CONFIRMATION_CODE_KEY_WORD: String = "کد تحویل"
    const val INVALID_CONFIRMATION_CODE_ERROR_MESSAGE: String = "کد تحویل وارد شده نادرست است."
    const val DELIVERY_CARD_SUCCESS_MESSAGE: String = "کاربر گرامی، کارت فیزیکی به آدرس ثبت شده شما ارسال خواهد شد، همچنین می‌توانید از خدمات کارت خود استفاده کنید."
}
