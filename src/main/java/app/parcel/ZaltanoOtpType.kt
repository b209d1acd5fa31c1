package app.parcel

/**
 * The transaction type of a hub (Zaltano) OTP request; its name is what the request sends as
 * transactionType. Parcelled by name.
 */
enum class ZaltanoOtpType {
    TRANSFER
}
