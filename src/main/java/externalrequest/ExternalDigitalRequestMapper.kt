package externalrequest

/**
 * Mapper for the external digital cheque deposit request that RenlaDorRepository
 * holds; the submit use cases build the API entity inline, so nothing on it is called.
 */
class ExternalDigitalRequestMapper
