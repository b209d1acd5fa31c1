package mobile.banking.domain.card.common.enums

/**
 * Which of the user's source cards a card picker lists: all of them, the bank's own cards (plain
 * numeric numbers), the other banks' cards, or the customer's cards. The R8 copies of this enum are
 * app/cardtransfer's CardCategory and TransferResultHandler's CardFilter.
 */
enum class SourceCardFilterType {
    None,
    PrimaryCards,
    ExternalCards,
    CustomerCards,
}
