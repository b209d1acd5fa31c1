package cardtoibanmapper

/**
 * Mapper for the card-to-IBAN confirm reply that the DI graph builds and TransferRepository holds;
 * the repository maps that call itself, so nothing on it is called.
 */
class MellaRelConfirmResponseApiMapper
