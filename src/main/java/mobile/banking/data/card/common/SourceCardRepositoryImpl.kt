package mobile.banking.data.card.common

import account.status.ActivationMode as ShaparakActivationState
import app.card.flow2.SourceCardStore
import app.card.state.DeleteRenveLorStateEvent
import app.network.errormapping.TimedCallFailureMapper
import app.sourcecard.CardTransferReportHandler
import app.sourcecard.SourceCardRowCountCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.SealedMarker
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.util.CardNumberUtil
import wallet.state.WalletState
import loan.event.DataState
import app.card.flow2.fetchCardsByModel
import app.card.flow2.fetchCardsWithMap
import app.card.flow2.resetCardFlags
import app.card.flow2.syncCardResults
import card.domain.AddSourceCardResponseDomainEntity
import card.domain.AddSourceCardResponseDomainModel
import card.domain.SourceCardResponseDomainEntity
import app.refresh.CardRefreshModule
import app.support.suspend.ViewModelAction
import b4.DiskCacheFallback
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.card.common.api.abstraction.SourceCardApiService
import mobile.banking.data.card.zaltano.cache.abstraction.ZaltanoCacheDataSource
import mobile.banking.data.card.zaltano.cache.implementation.ZaltanoCacheDataSourceImpl
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.data.common.api.Result
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel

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
) : RestRequests(), SourceCardRepository {

    init {
        // The store's sync (the card tab's) fetches the server's list through this repository.
        (localAdapter.target as? SourceCardStore)?.remote = this
    }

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

    /** The customer's cards on the server notebook (fetchCardsWithMap); a null answer is a failure. */
    override suspend fun getRemoteRenveLor(): Result<SourceCardResponseDomainEntity> =
        safeApiDataSourceCall(scope) { checkNotNull(fetchCardsWithMap(this) as SourceCardResponseDomainEntity?) }

    /** Adds [card] to the server notebook (fetchCardsByModel); a null answer is a failure. */
    override suspend fun addCardsToSourceNoteBook(card: SourceCardResponseDomainModel): Result<AddSourceCardResponseDomainEntity> =
        safeApiDataSourceCall(scope) { checkNotNull(fetchCardsByModel(this, card) as AddSourceCardResponseDomainEntity?) }

    /** Sends [cards] to the notebook in batches of 99 and marks each card the server added as synced in the cache. */
    override suspend fun syncCardsToSourceNoteBook(cards: MutableMap<String, SourceCardResponseDomainModel>) {
        for (index in 0 until cards.size step 99) {
            SourceCardBatchRequest(this, cards, index, cards.size)()?.result?.forEach { added ->
                if (added is AddSourceCardResponseDomainModel && added.success == true) UpdateSourceCardInCache(this, cards, added)()
            }
        }
    }

    /** The cached cards not yet sent to the notebook, keyed by card number. */
    override suspend fun getUnSyncedCards(): Result<SourceCardResponseDomainEntity> =
        safeCacheDataSourceCall(scope, {
            SourceCardResponseDomainEntity(
                cardRepository.requestCards().filter { it?.isSynced != true }.associateBy { it?.cardNumber }, null, null
            )
        })

    /** Sets each card's activation state and stores the cards (syncCardResults). */
    override suspend fun syncRenveLorToLocal(cardsToDtoMap: MutableMap<String, SourceCardResponseDomainModel>) {
        syncCardResults(this, cardsToDtoMap)
    }

    /** Drops the customer's cached cards flagged needToDeleted. */
    override suspend fun deleteCardsNeededToBeDeleted() {
        cardRepository.fetchCardsOnce()
    }

    /** True when the card's mobile differs from [coreMobileNumber] and the card is not from this bank. */
    override fun isDifferentMobileAndNotBelongsToCurrentBank(
        card: SourceCardResponseDomainModel,
        coreMobileNumber: String
    ): Boolean = card.zaltanoHubMobileNumber != coreMobileNumber && !BankingUtils.isSpecialCardPrefix(card.cardNumber)

    override suspend fun addNewCardToLocal(card: SourceCardResponseDomainModel) {
        cardRepository.addSourceCard(card)
    }

    override suspend fun isCardNumberDuplicate(cardNumber: String): Boolean =
        cardRepository.refreshCache().containsKey(cardNumber)

    /** Stores the new expiry date of the cached card, keeping its holder name. */
    override suspend fun updateCardExpireDate(sourceCardNumber: String, cardEx: String) {
        cardRepository.updateCard(sourceCardNumber, cardEx, cardRepository.refreshCache()[sourceCardNumber]?.holderName)
    }

    override suspend fun updateCardInfo(sourceCardNumber: String, cardEx: String, holderName: String) {
        cardRepository.updateCard(sourceCardNumber, cardEx, holderName)
    }

    override suspend fun updateActivationState(
        cards: List<SourceCardResponseDomainModel>,
        activationState: ShaparakActivationState
    ) {
        cardRepository.fetchRenveLor(cards, activationState)
    }

    override suspend fun setMigrationCompleted() {
        resetCardFlags()
    }

    /**
     * The store's card list ([SourceCardStore.events]) as a Result: the cached list after [init], and each later
     * list a fetch or a card change publishes.
     */
    private val cards: StateFlow<Result<SourceCardResponseDomainEntity>> by lazy {
        cardRepository.events.map { toResult(it) }
            .stateIn(CoroutineScope(SupervisorJob() + scope), SharingStarted.Eagerly, Result.Loading)
    }

    override suspend fun getCards(): StateFlow<Result<SourceCardResponseDomainEntity>> = cards

    /** Starts the card sync (the flagged rows dropped, then the cached cards published), as SourceCardSyncFlow does. */
    override suspend fun init() {
        cardRepository.startSync()
    }

    /**
     * The customer's cards from the server notebook with their activation states set and stored locally
     * (syncRenveLorToLocal); the Zaltano key is dropped when no card needs it.
     */
    override suspend fun getFinalRenveLor(): Result<SourceCardResponseDomainEntity> {
        val result = getRemoteRenveLor()
        val renveLor = (result.getData()?.cardList as Map<String, SourceCardResponseDomainModel>?)?.toMutableMap()
        if (renveLor != null) {
            syncRenveLorToLocal(renveLor)
            removeZaltanoPublicKeyIfNeeded(renveLor.values.toList())
        }
        return result
    }

    /**
     * The session's card list first; only when it is not held (the callers clear it to get a fresh list) the
     * final list is fetched and a non-empty one is kept for the session. The list is published to [getCards].
     * It is kept in both session holders (WalletState.itemsById, which the card screens and GenericHandler's
     * cache-first load read, and DomainSessionData.renveLor), and counts as held only while both have it, so a
     * caller clearing either one (IssueCardUseCase, IssueCardRepositoryImpl) gets a fresh list.
     */
    override suspend fun fetchRenveLor() {
        val cached = WalletState.itemsById?.takeIf { DomainSessionData.renveLor != null }
        val renveLor = cached ?: getFinalRenveLor().getData()?.cardList as Map<String, SourceCardResponseDomainModel>?
        if (cached == null && !renveLor.isNullOrEmpty()) {
            DomainSessionData.renveLor = renveLor.toMap()
            WalletState.itemsById = LinkedHashMap(renveLor)
        }
        if (renveLor != null) cardRepository.refreshCards(renveLor)
    }

    /** The stored Zaltano key serves hub-registered cards only: it is dropped when no card of [renveLor] has a hub index. */
    override suspend fun removeZaltanoPublicKeyIfNeeded(renveLor: List<SourceCardResponseDomainModel>) {
        if (renveLor.none { AppUtils.hasText(it.zaltanoHubCardIndex) }) sourceCardService.deleteZaltanoPublicKey()
    }

    /** Adds the subsidiary deposit [depositNo] to the session's card [cardNo] (after the server added it). */
    override fun obviTor(cardNo: String, depositNo: String) {
        val card = WalletState.itemsById?.get(cardNo) ?: return
        card.otherChainedDepositNumber = card.otherChainedDepositNumber.orEmpty() + depositNo
    }

    /** Removes the subsidiary deposit [depositNo] from the session's card [cardNo] (after the server removed it). */
    override fun removeDrabeZa(cardNo: String, depositNo: String) {
        val card = WalletState.itemsById?.get(cardNo) ?: return
        card.otherChainedDepositNumber = card.otherChainedDepositNumber?.let { it - depositNo }
    }

    /** The masked number the cached card holds (the server's masked pan), else the number masked here. */
    override suspend fun maskCardNumber(sourceCard: String): String =
        cardRepository.refreshCache()[sourceCard]?.maskedCardNumber ?: CardNumberUtil.maskCardNumber(sourceCard)

    private fun toResult(marker: SealedMarker): Result<SourceCardResponseDomainEntity> = when (marker) {
        is ApiSuccess -> Result.Success(marker.data as SourceCardResponseDomainEntity)
        is GenericErrorResponse -> Result.GenericError(marker.errorResponseEntity)
        is AuthenticationError -> Result.AuthenticationError(marker.errorResponseEntity)
        ConnectionErrorResult -> Result.NoInternetError
        GenericErrorResult -> Result.NetworkError
        else -> Result.Loading
    }

    /**
     * Removes [card] from the cached list (SourceCardRowCountCoroutine) and maps the outcome: the card-deleted
     * message and DeleteSourceCardSuccess, or the cache error (CardTransferReportHandler kind 0).
     */
    suspend fun removeLocalCard(resultChannel: DeleteRenveLorStateEvent, card: SourceCardResponseDomainModel?): DataState? {
        val result = withContext(scope) { TimedCallFailureMapper { card?.let { SourceCardRowCountCoroutine(this@SourceCardRepositoryImpl, it).count() } }() }
        return CardTransferReportHandler(result, resultChannel, card, 0).result() as DataState?
    }
}
