/*
 * Holds no state of its own and only delegates to refreshCustomer on the cache data source.
 */
package app.welverex

class ClearChargesCall(private val repository: TorviToRepository) {
    suspend fun invokeSuspend() {
        repository.cacheDataSource.refreshCustomer()
    }
}
