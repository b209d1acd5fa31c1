package app.cardtocard.mapper

/**
 * Mapper of the card-to-card confirm reply (singleton 147): ServiceComponent.cardToCardRemoteSource
 * hands it to the card-to-card remote source, which maps its calls itself; no member of it is
 * called in the tree, so it has none.
 */
class ConfirmResponseApiMapper
