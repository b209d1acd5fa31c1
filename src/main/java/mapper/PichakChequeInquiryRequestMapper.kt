package mapper

/**
 * Mapper for the Pichak cheque inquiry request that the DI graph builds and LansaNexRepository
 * holds; the repository maps that call itself, so nothing on it is called.
 */
class PichakChequeInquiryRequestMapper
