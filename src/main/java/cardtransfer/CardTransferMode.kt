package cardtransfer

/** How the card transfer's source card is given: a card stored in the wallet. */
enum class CardTransferMode {
    STORED
}
