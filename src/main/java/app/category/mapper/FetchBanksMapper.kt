package app.category.mapper

/**
 * Mapper for the bank list reply that the DI graph builds and GeneralRepositoryContext holds;
 * nothing on it is called.
 */
class FetchBanksMapper
