package mobile.banking.presentation.card.common

import account.status.ActivationMode as SourceCardKeyActivationMode
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.composables2.BaseViewModel2
import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity2
import app.card.state.CardEnrollmentResult
import app.card.state.CardRegisterEnrollmentErrorResult
import cardtab.CardPhysicalStateEvent
import cardtab.CardTabClearIntent
import kotlinx.coroutines.flow.flowOf
import loan.event.DataState
import app.card.state.CardReactivationEnrollmentErrorResult
import app.card.state.CardReactivationEnrollmentStateEvent
import app.card.state.CardReactivationSuccessResult
import app.card.state.CardRegisterEnrollmentStateEvent
import app.card.state.CardRegisterSuccessResult
import app.card.state.CardZaltanoReactivationResult
import app.card.state.CardZaltanoRegistrationSuccess2
import app.card.state.DeleteRenveLorStateEvent
import cardtab.FetchSourceCardsEvent
import cardtab.LoadSourceCardsEvent
import cardtab.OtpComponentScopeUpdate
import app.card.state.ReactivationSourceCardInHubStateEvent
import cardtab.RefreshSourceCardsEvent
import app.card.state.RegisterSourceCardInHubStateEvent
import cardtab.SyncSourceCardsEvent
import io.sentry.clientreport.d_2
import livedata.ResultLiveData
import mob.banking.android.R
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.AppHelper
import mobile.core.model.card.common.SourceCardResponseDomainModel
import physicalstate.getLoadCardPhysicalState
import app.prefs.keys.PreferenceKeys.cardKey
import wallet.state.WalletState as BaseApiRequestPrefs
import zaltano.addSourceCardStatus
import zaltano.getCardDetailByFinErp
import zaltano.getCardSyncInquiries
import zaltano.getZaltanoSourceCardSelectReactivationCoroutine
import app.sourcecard.SourceCardInteractors
import sourcecard.getDeleteRenveLorRepository
import sourcecard.getLoadRenveLor
import sourcecard.getSourceCardRefreshInquiry
import sourcecard.initSyncRenveLor
import sourcecard.loadSourceFilter
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.ViewState

class CardTabViewModel(
    // region Fields
    private val application: Application,
    val dependencies: SourceCardInteractors,
) : BaseViewModel2<ViewState>(application) {

    // region States
    val stateEvents: ResultLiveData<CardEnrollmentResult> = ResultLiveData<CardEnrollmentResult>()
    val stateLiveData: LiveData<CardEnrollmentResult?> = stateEvents.map { it }
    val cardLiveData: LiveData<ResponseStateMessage?> = queueFlow.asLiveData()
    // endregion

    @JvmField
    var cardResponses: SourceCardResponseEntity2? = null
    var cardNumber: String? = null
    var keyId: String? = null
    var selectedCard: EncryptedRecord2? = null
    // endregion

    // region Initialization
    override fun createInitialState(): ViewState = OtpComponentScopeUpdate

    init {
        dispatch(RefreshSourceCardsEvent)
    }
    // endregion

    // region View State Management
    override fun onViewStateChanged(data: ViewState) {
        // The cast means every view state reaching this method must be a CardEnrollmentResult; any
        // other ViewState throws ClassCastException.
        val result = data as CardEnrollmentResult
        // Card number, key id and selected card are cleared or replaced before the result is
        // posted, so observers reacting to stateEvents already see the updated fields.
        when (result) {
            is CardReactivationEnrollmentErrorResult,
            is CardRegisterEnrollmentErrorResult,
                -> {
                // A failed enrollment (either error result) drops the pending number and key id but keeps
                // selectedCard, so continueNavigation can restart from the same card.
                cardNumber = null
                keyId = null
            }

            is CardRegisterSuccessResult -> {
                cardNumber = result.zaltanoCardEnrollmentResponseDomainEntity.transactionId
                selectedCard = result.card
                // keyId is cleared on enrollment success because a new key id is expected to
                // arrive through the deep link before the hub step.
                keyId = null
            }

            is CardReactivationSuccessResult -> {
                cardNumber = result.zaltanoReactivationResponseDomainEntity.transactionId
                selectedCard = result.card
                keyId = null
            }

            is CardZaltanoRegistrationSuccess2 -> {
                // After the final registration or reactivation succeeds, all flow fields are reset
                // so the next selection starts clean.
                cardNumber = null
                selectedCard = null
                keyId = null
            }

            is CardZaltanoReactivationResult -> {
                cardNumber = null
                selectedCard = null
                keyId = null
            }

            else -> {}
        }
        // Both the one-off event stream and the view state receive the same result; stateLiveData
        // mirrors stateEvents unchanged.
        stateEvents.postValue(result)
        setViewState(result)
    }
    // endregion

    // region Card Management
    fun onCardSelected(card: EncryptedRecord2) {
        // Cards without an account number are ignored entirely; selectedCard is not changed for
        // them.
        if (card.accountNumber != null) {
            selectedCard = card
            val deepLinkPrefix = application.getString(R.string.deep_link_prefix)
            // The literal "{}" is kept in the deep link as a placeholder for the key id to be
            // filled in later.
            val triggerDeeplink = "$deepLinkPrefix://android/zaltano/tab/card?keyId={}"

            // Only Salamat and Zaltano key modes start a flow; any other mode selects the card
            // but dispatches nothing.
            when (card.keyMaterial) {
                SourceCardKeyActivationMode.Register -> {
                    dispatch(CardRegisterEnrollmentStateEvent(card, triggerDeeplink))
                }

                SourceCardKeyActivationMode.Reactivation -> {
                    dispatch(CardReactivationEnrollmentStateEvent(card, triggerDeeplink))
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the keyId and selectedCard currently held; if no card is selected, nothing is
     * dispatched.
     */
    fun navigateWithKeyId() {
        when (selectedCard?.keyMaterial) {
            SourceCardKeyActivationMode.Register -> {
                dispatch(
                    RegisterSourceCardInHubStateEvent(
                        card = selectedCard,
                        keyId = keyId
                    )
                )
            }

            SourceCardKeyActivationMode.Reactivation -> {
                dispatch(
                    ReactivationSourceCardInHubStateEvent(
                        card = selectedCard,
                        keyId = keyId
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Deletes the card the list's delete dialog confirmed (DialogDismissAction), as the card list's
     * removeCard does: the stored source card of that number (or one made from the number) goes out
     * in a DeleteRenveLorStateEvent.
     */
    fun deleteCard(card: EncryptedRecord2) {
        val event = DeleteRenveLorStateEvent()
        event.cardModel = BaseApiRequestPrefs.itemsById?.get(card.accountNumber)
            ?: SourceCardResponseDomainModel(cardNumber = card.accountNumber)
        dispatch(event)
    }

    /** The retry of a failed card-tab request (the error dialog's Retry): reloads the card list. */
    fun makeDepositEnquiry() = dispatch(RefreshSourceCardsEvent)

    /**
     * With no key id yet the enrollment restarts from card selection; with a key id it jumps
     * straight to the hub registration or reactivation step.
     */
    fun continueNavigation() {
        selectedCard?.let {
            if (keyId == null) {
                onCardSelected(it)
            } else {
                when (it.keyMaterial) {
                    SourceCardKeyActivationMode.Register -> {
                        dispatch(
                            RegisterSourceCardInHubStateEvent(
                                selectedCard,
                                keyId
                            )
                        )
                    }

                    SourceCardKeyActivationMode.Reactivation -> {
                        dispatch(
                            ReactivationSourceCardInHubStateEvent(
                                selectedCard,
                                keyId
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    // endregion

    /**
     * The store the source card refresh empties: the base's running events (d) and running flag (q),
     * held as the state store d_2 of the default kind, so the sync is not taken for one still running.
     */
    private val cacheHolder get() = object { val cache: Any = d_2(4, runningEvents, eventFlow) }

    // region Event Dispatching
    fun dispatch(eventState: StateEvent) {
        // Each handled event yields the flow passed to handleStateEvent together with the original
        // event; any other event throws.
        val state = when (eventState) {
            SyncSourceCardsEvent -> {
                // The token-specific preference decides between a refresh inquiry with a cleared
                // cache and a plain sync.
                if (AppHelper.getPrefBoolean(cardKey(BaseApiRequestPrefs.currentToken))) {
                    // The refresh inquiry is built before the cache is cleared; the clearing runs
                    // in either order relative to collection only if the flow is lazy.
                    val refreshResponse =
                        getSourceCardRefreshInquiry(dependencies.sourceCardInteractor)
                    // Reset the cache before refreshing
                    val cache = cacheHolder.cache as d_2
                    (cache.d as HashMap<*, *>).clear()
                    cache.updateLoadingState()
                    refreshResponse
                } else {
                    initSyncRenveLor(
                        interactors = dependencies.sourceCardInteractor,
                        stateEvent = eventState,
                    )
                }
            }

            is LoadSourceCardsEvent -> {
                val loadRenveLorFlow = getLoadRenveLor(
                    interactors = dependencies.changeOrderCardInteractor,
                    stateEvent = eventState
                )

                loadRenveLorFlow
            }

            is DeleteRenveLorStateEvent -> {
                val deleteCardResponse = getDeleteRenveLorRepository(
                    interactors = dependencies.deleteSourceCardInteractor,
                    sourceCardRequest = eventState.cardModel,
                    stateEvent = eventState
                )

                deleteCardResponse
            }

            is CardRegisterEnrollmentStateEvent -> {
                val cardDetailResponse = getCardDetailByFinErp(
                    interactors = dependencies.sourceCardTabEnrollmentInteractor,
                    stateEvent = eventState
                )
                cardDetailResponse
            }

            is RegisterSourceCardInHubStateEvent -> {
                // When the account number is not in the response map, an empty
                // SourceCardResponseDomainModel is used, so noteBookId and cardName may be null; if
                // cardResponses is null the whole lookup is null.
                @Suppress("UNCHECKED_CAST")
                val sourceCard = (cardResponses?.cardList as Map<String?, SourceCardResponseDomainModel>?)?.getOrDefault(
                    selectedCard?.accountNumber,
                    SourceCardResponseDomainModel()
                )
                // The key id comes from the event while the card number comes from the view model
                // field set on enrollment success.
                val value = AddNewSourceCardRequestDomainEntity(
                    keyId = eventState.keyId,
                    transactionId = cardNumber,
                    cardNumber = selectedCard?.accountNumber,
                    cardName = sourceCard?.holderName,
                    noteBookId = sourceCard?.mbsNoteBookUniqueId,
                )

                val response = addSourceCardStatus(
                    interactors = dependencies.registerCardToInteractor,
                    stateEvent = eventState,
                    addSourceCardDomainEntity = value
                )
                response
            }

            is CardReactivationEnrollmentStateEvent -> {
                val response = getCardSyncInquiries(
                    interactors1 = dependencies.reactivationEnrollmentInteractor,
                    stateEvent = eventState
                )

                response
            }

            is ReactivationSourceCardInHubStateEvent -> {

                val service = dependencies.zaltanoSourceCardSelectReactivationInteractor

                // Unlike the register branch, the key id and the transaction id (kept in cardNumber
                // on enrollment success) are read from the view model fields, not from the event.
                val domainEntity = ZaltanoProvisioningRequestDomainEntity(
                    keyId = keyId,
                    transactionId = cardNumber,
                )
                val item =
                    getZaltanoSourceCardSelectReactivationCoroutine(service, domainEntity, eventState)

                item
            }

            // Same sync path as the non-token SyncSourceCardsEvent branch; it also runs once from
            // init when the view model is created.
            RefreshSourceCardsEvent -> {
                initSyncRenveLor(
                    interactors = dependencies.sourceCardInteractor,
                    stateEvent = eventState,
                )
            }

            is FetchSourceCardsEvent -> {
                val eventResponse = loadSourceFilter(
                    interactors = dependencies.removeSourceCardFilterInteractor,
                    stateEvent = eventState
                )

                eventResponse
            }

            is CardPhysicalStateEvent -> {
                val useCase = getLoadCardPhysicalState(
                    useCase = dependencies.issueCardPhysicalStateInteractor,
                    stateEvent = eventState
                )
                useCase
            }

            // The card lists' clear: the held card answers are dropped and the event ends at once
            // (the lists empty their own rows).
            CardTabClearIntent -> {
                cardResponses = null
                flowOf(DataState(null, null, eventState))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Every dispatched event is handed to handleStateEvent, which receives both the event and
        // the flow produced for it.
        handleStateEvent(eventState, state)
    }
    // endregion


}
