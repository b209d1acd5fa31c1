package listmapper

/**
 * Mapper for the cheque reminder list request that the DI graph builds and PelmeLiaRepository
 * holds; nothing on it is called.
 */
class ChequeReminderListRequestApiMapper
