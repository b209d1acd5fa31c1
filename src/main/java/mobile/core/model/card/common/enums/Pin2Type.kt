package mobile.core.model.card.common.enums

/**
 * How the source card's second PIN is checked (the hub reply's "pin2ValidationType" code). Its codes
 * are those of mobile.banking.enums.AuthType, which the card mappers (CardUtils, ZaltanoCardHelper)
 * build from it by code.
 */
enum class Pin2Type(val code: Int) {
    Unknown(0),
    Static(1),
    Otp(2),
    StaticAndOtp(3),
}
