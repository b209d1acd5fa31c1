package updaterequest

/**
 * Mapper for the cheque reminder update request that the DI graph builds and PelmeLiaRepository
 * holds; nothing on it is called.
 */
class ChequeReminderUpdateRequestApiMapper
