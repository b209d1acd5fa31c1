package app.cardtocard

/**
 * Mapper of the card-to-card transfer OTP request that the DI graph builds as a singleton (ServiceFactory
 * 148); nothing in the tree reads it, so it has no members.
 */
class CardToCardOtpRequestMapper
