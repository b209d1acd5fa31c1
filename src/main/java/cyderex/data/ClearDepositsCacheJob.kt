package cyderex.data

/**
 * Runs `deleteAllImpl` on the cache runner of [dataSource] and returns its result.
 */
internal suspend fun clearDepositsCacheJob(dataSource: CydeRexCacheRepository) =
    dataSource.runner.deleteAllImpl()
