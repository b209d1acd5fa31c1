package app.cardtocard

/**
 * Mapper of the card-to-card transfer confirm request that the DI graph builds as a singleton (ServiceFactory
 * 144); nothing in the tree reads it, so it has no members.
 */
class CardToCardConfirmRequestMapper
