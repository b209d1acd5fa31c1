package app.cardtocard

/**
 * Mapper of the card-to-card transfer confirm response that the DI graph builds as a singleton (ServiceFactory
 * 145); nothing in the tree reads it, so it has no members.
 */
class CardToCardConfirmResponseMapper
