package app.cardtocard

/**
 * Mapper of the card-to-card transfer inquiry request that the DI graph builds as a singleton (ServiceFactory
 * 146); nothing in the tree reads it, so it has no members.
 */
class CardToCardInquiryRequestMapper
