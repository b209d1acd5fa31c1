package app.cachesource

/**
 * The repository's adapter over its local source (ServiceFactory 79 builds it with kind 10 around a
 * LocalDaoSource), as the bank-user repository's ProxyAdapter(localSource, 11) holds its DepositLocalSource.
 */
class CacheSourceAdapter(val delegate: Any?, val kind: Int)
