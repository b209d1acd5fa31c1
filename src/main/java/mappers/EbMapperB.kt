package mappers

/**
 * Mapper that AppModule.provideEbMapperB builds; nothing reads it, so it has no members.
 */
class EbMapperB
