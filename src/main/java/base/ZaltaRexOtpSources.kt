package base

/**
 * The internet-package confirm screen's OTP request sources (ZaltaRexConfirmViewModel's fourth
 * dependency; SourceFetchFlow reads both): the internet-package repository that asks for the
 * purchase's dynamic password of an online card, and the card OTP flow used for a locked card
 * when nobody is logged in. Each reader casts the slot to the type it needs.
 */
class ZaltaRexOtpSources(
    val cardRepository: Any?,
    val otpFlow: Any?,
)
