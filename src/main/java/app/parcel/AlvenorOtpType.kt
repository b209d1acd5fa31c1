package app.parcel

/**
 * The destination kind of a card transfer whose second-version OTP is requested (card, deposit or
 * IBAN). Parcelled by name.
 */
enum class AlvenorOtpType {
    Card,
    Deposit,
    Sheba
}
