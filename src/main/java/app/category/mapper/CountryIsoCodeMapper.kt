package app.category.mapper

/**
 * Mapper for the country ISO code reply that the DI graph builds and GeneralRepositoryContext
 * holds; nothing on it is called.
 */
class CountryIsoCodeMapper
