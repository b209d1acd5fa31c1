package addrequest

/**
 * Mapper for the cheque reminder add request that the DI graph builds and PelmeLiaRepository
 * holds; nothing on it is called.
 */
class ChequeReminderAddRequestApiMapper
