package mapper

/**
 * Mapper for the installment payment reply that the DI graph builds and LoanRepositoryImpl holds;
 * the repository maps that call itself, so nothing on it is called.
 */
class LoanPayInstallmentResponseApiMapper
