package mapper

/**
 * Mapper for the loan settlement reply that the DI graph builds and LoanRepositoryImpl holds; the
 * repository maps that call itself, so nothing on it is called.
 */
class LoanSettleResponseApiMapper
