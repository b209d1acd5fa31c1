package detailsresponse

/**
 * Mapper for the cheque reminder details reply that the DI graph builds and PelmeLiaRepository
 * holds; nothing on it is called.
 */
class ChequeReminderDetailsResponseApiMapper
