package app.simchargemapper

/**
 * Mapper for the SIM charge PIN purchase reply that the DI graph builds and TorviToRepository
 * holds; PinPurchaseRequest maps that reply itself, so nothing on it is called.
 */
class TorviToPinResponseMapper
