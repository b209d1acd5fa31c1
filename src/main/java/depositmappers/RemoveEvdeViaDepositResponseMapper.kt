package depositmappers

/**
 * Mapper for the remove-card reply that the DI graph builds and EvdeViaDepositRepository holds;
 * the repository maps that call itself, so nothing on it is called.
 */
class RemoveEvdeViaDepositResponseMapper
