package mobile.banking.view

import mobile.banking.entity.EncryptedRecord2

/**
 * Written from its caller (CardSourceComponent's card observer): the name a source card shows, its
 * holder name (the card store keeps a card's name there: SourceCardStore.updateCardAlias).
 */
val EncryptedRecord2.cardName: String?
    get() = holderName
