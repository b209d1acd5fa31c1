/*
 * Holds shared limits and messages for the registration flow: input length caps, the OTP length
 * range, and message texts. Constants ending in KEY_WORD are bare field labels, like the keyWord
 * that NotEmptyAsciiStringValidation puts in front of its suffixes. Constants ending in MESSAGE or
 * ERROR are complete sentences.
 */
package mobile.banking.domain.account.register

object TelroNixConst {

    /**
     * Maximum digits accepted for a phone number.
     */
    const val PHONE_NUMBER_MAX_LENGTH = 11
    const val NATIONAL_CODE_MAX_LENGTH = 25
    const val OTP_LENGTH_ERROR = "طول کد وارد شده صحیح نیست."
    const val MAX_TEXT_INPUT_LENGTH = 100

    //verify otp code
    const val otpMinLength = 4
    /**
     * Together with otpMinLength, this gives the allowed OTP length range. OTP_LENGTH_ERROR is the
     * message for a code outside that range.
     */
    const val otpMaxLength = 10
    const val CREATE_USER_SUCCESS_MESSAGE = "نام‌کاربری شما با موفقیت ایجاد شد."

    const val EMPTY_VERIFY_OTP_VALIDATION_KEY_WORD = "کد"

    const val EMPTY_BIRTH_STATE_ERROR_KEY_WORD = "استان محل تولد"
    const val EMPTY_BIRTH_CITY_ERROR_KEY_WORD = "شهر محل تولد"
    /**
     * Unlike its neighbours, this is a full sentence rather than a label, so it is shown as is and
     * not joined with a suffix.
     */
    const val EMPTY_BIRTHDATE_ERROR_MESSAGE = "تاریخ تولد را وارد کنید."
    const val EMPTY_MARRIAGE_STATUS_ERROR_KEY_WORD = "وضعیت تاهل"
    const val EMPTY_RELIGION_ERROR_KEY_WORD = "دین"
    const val EMPTY_IDENTITY_STATE_ERROR_KEY_WORD = "استان محل صدور شناسنامه"
    const val EMPTY_IDENTITY_CITY_ERROR_KEY_WORD = "شهر محل صدور شناسنامه"
    const val EMPTY_STATE_ERROR_KEY_WORD = "استان"
    const val EMPTY_CITY_ERROR_KEY_WORD = "شهر"
    const val EMPTY_MAIN_STREET_ERROR_KEY_WORD = "خیابان اصلی"
    /**
     * The same 255 appears as plain text inside INVALID_MAIN_STREET_ERROR_MESSAGE, so a change
     * here must also be made there.
     */
    const val mainStreetMaxLength = 255
    const val INVALID_MAIN_STREET_ERROR_MESSAGE = "طول نام خیابان اصلی نمی‌نواند بیشتر از 255 کاراکتر باشد."
    /**
     * Length bound for postal codes. INVALID_POSTAL_CODE_ERROR_MESSAGE is the matching error.
     */
    const val POSTAL_CODE_MAX_LENGTH = 10
    const val EMPTY_POSTAL_CODE_ERROR_KEY_WORD = "کدپستی"
    const val INVALID_POSTAL_CODE_ERROR_MESSAGE = "طول کدپستی نادرست است."
    /**
     * Like mainStreetMaxLength, this 255 is repeated in INVALID_PLAQUE_ERROR_MESSAGE, and both
     * must change together.
     */
    const val plaqueMaxLength = 255
    const val EMPTY_PLAQUE_ERROR_KEY_WORD = "پلاک"
    const val INVALID_PLAQUE_ERROR_MESSAGE = "طول پلاک اصلی نمی‌نواند بیشتر از 255 کاراکتر باشد."
    const val EMPTY_SIGN_IMAGE_CODE_ERROR_KEY_WORD = "امضا"
    /**
     * Message for a failed video upload. It stands alone rather than being built from a field
     * label.
     */
    const val UPLOAD_VIDEO_ERROR = "خطا در بارگذاری ویدیو"
}
