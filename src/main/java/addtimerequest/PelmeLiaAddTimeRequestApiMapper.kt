package addtimerequest

/**
 * Mapper for the cheque reminder add-time request that the DI graph builds and PelmeLiaRepository
 * holds; nothing on it is called.
 */
class PelmeLiaAddTimeRequestApiMapper
