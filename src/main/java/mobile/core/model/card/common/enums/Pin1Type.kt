package mobile.core.model.card.common.enums

/**
 * How the source card's first PIN is checked (the hub reply's "pin1ValidationType" code). It is the
 * twin of [Pin2Type] ("pin2ValidationType") and takes the same codes, those of
 * mobile.banking.enums.AuthType.
 */
enum class Pin1Type(val code: Int) {
    Unknown(0),
    Static(1),
    Otp(2),
    StaticAndOtp(3),
}
