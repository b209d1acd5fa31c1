package mappers

/**
 * Mapper that AppModule.provideEbMapperA builds; nothing reads it, so it has no members.
 */
class EbMapperA
