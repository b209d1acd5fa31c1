package mapper

/**
 * Mapper for the open-deposit request with interest that the DI graph builds and
 * OpenDepositRepository holds; the repository maps that call itself, so nothing on it is called.
 */
class OpenDepositWithInterestRequestApiMapper
