package responsemapper

/**
 * Mapper for the IBAN list reply that the DI graph builds and IbanRepository holds; nothing on it
 * is called.
 */
class ListResponseApiMapper
