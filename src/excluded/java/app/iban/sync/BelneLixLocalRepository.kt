package app.iban.sync

import app.iban.mapper.BelneLixConverter
import app.elberio.ItemDao
import app.support.suspend.ViewModelAction as RemoteSourceAdapter
import app.wrapper.SourceWrapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Local (cache-only) store of the destination IBANs. Its calls stand as the flows and actions of
 * this package (BelneLixSyncFlow, loadCachedDestinations, IbanLoadCollector, ...), which read the
 * parts below; the service factory builds it with them in this order.
 */
class BelneLixLocalRepository(
    val localDataSource: RemoteSourceAdapter,
    val mapper: BelneLixConverter,
    val dispatcher: CoroutineDispatcher,
) {
    /** The payment-user DAO the local source wraps (ServiceFactory 87: RemoteSourceAdapter(SourceWrapper(dao), 20)). */
    val dao: ItemDao get() = (localDataSource.target as SourceWrapper).dao
}
