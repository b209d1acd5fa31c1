package depositmappers

/**
 * Mapper for the remove-card request that the DI graph builds and EvdeViaDepositRepository holds;
 * the repository maps that call itself, so nothing on it is called.
 */
class RemoveEvdeViaDepositRequestMapper
