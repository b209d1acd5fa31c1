package app.simchargemapper

/**
 * Mapper for the SIM charge PIN purchase request that the DI graph builds and TorviToRepository
 * holds; PinPurchaseRequest builds that request itself, so nothing on it is called.
 */
class TorviToPinRequestMapper
