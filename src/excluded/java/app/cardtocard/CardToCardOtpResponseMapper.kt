package app.cardtocard

/**
 * Mapper of the card-to-card transfer OTP response that the DI graph builds as a singleton (ServiceFactory
 * 149); nothing in the tree reads it, so it has no members.
 */
class CardToCardOtpResponseMapper
