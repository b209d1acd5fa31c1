package app.cardtocard

/**
 * Mapper of the card-to-card transfer inquiry response that the DI graph builds as a singleton (ServiceFactory
 * 147); nothing in the tree reads it, so it has no members.
 */
class CardToCardInquiryResponseMapper
