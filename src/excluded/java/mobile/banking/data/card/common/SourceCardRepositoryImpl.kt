package mobile.banking.data.card.common

import app.card.flow2.SourceCardStore
import app.refresh.CardRefreshModule
import app.support.suspend.ViewModelAction
import b4.DiskCacheFallback
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.card.common.api.abstraction.SourceCardApiService
import mobile.banking.data.card.zaltano.cache.abstraction.ZaltanoCacheDataSource
import mobile.banking.data.card.zaltano.cache.implementation.ZaltanoCacheDataSourceImpl
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils

/**
 * The source card repository that ServiceFactory 96 builds: the local card store behind its adapter
 * (ViewModelAction kind 26), the notebook API data source held by ServiceComponent.createSourceCardUseCase
 * (CardRefreshModule kind 15), the activation-state resolver (DiskCacheFallback kind 20) and the
 * dispatcher the calls run on. The notebook calls carry this repository's headers.
 */
class SourceCardRepositoryImpl(
    @JvmField val localAdapter: ViewModelAction,
    @JvmField val sourceCardUseCase: CardRefreshModule,
    @JvmField val option: DiskCacheFallback,
    @JvmField val scope: CoroutineDispatcher,
) : RestRequests() {

    /** As the other card notebook services (the hub repository): cardService when logged in, else mobileBank. */
    override val serviceCallType: ServiceKind
        get() = if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.mobileBank

    /** The local card store (DAO cache and mapper) the adapter holds. */
    val cardRepository: SourceCardStore
        get() = localAdapter.target as SourceCardStore

    /** The notebook API data source (SourceCardApiServiceImplementation). */
    val sourceCardApiDataSource: SourceCardApiService
        get() = sourceCardUseCase.cardRepository as SourceCardApiService

    /** The Zaltano key store and activation-state rules the kind-20 resolver stands for. */
    val sourceCardService: ZaltanoCacheDataSource = ZaltanoCacheDataSourceImpl()
}
