package app.misc

/**
 * Mapper for the internet package purchase reply that the DI graph builds and CardRepository
 * holds; nothing on it is called.
 */
class ZaltaRexPurchaseResponseApiMapper
