package app.cardcommon

/**
 * Mapper of the card payment request that the DI graph builds as a singleton (ServiceFactory 122);
 * nothing in the tree reads it, so it has no members.
 */
class CardPaymentRequestMapper
