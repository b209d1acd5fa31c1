package mobile.banking.data.transfer.card.enums

/** The step a saved card transfer report records; the report table stores the ordinal. */
enum class CardTransferType {
    CardToCardInquiry,
    CardToCardConfirm,
    CardToCardByZaltanoHubConfirm,
    CardToDraroNor,
    MellaRelInquiry,
    MellaRelConfirm
}
