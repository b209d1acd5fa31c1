package mapper

/**
 * Mapper for the open-deposit config reply that the DI graph builds and OpenDepositRepository
 * holds; the repository maps that call itself, so nothing on it is called.
 */
class OpenDepositConfigResponseApiMapper
