package app.cardcommon

/**
 * Mapper of the card payment reply that the DI graph builds as a singleton (ServiceFactory 123);
 * nothing in the tree reads it, so it has no members.
 */
class CardPaymentResponseMapper
