package remindermapper

/**
 * Mapper for one cheque reminder reply that the DI graph builds and resolves before the details and
 * list response mappers; nothing on it is called.
 */
class PelmeLiaResponseApiMapper
