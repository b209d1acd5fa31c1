package mobile.banking.presentation.card.source.select.ui

import account.status.ActivationMode
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.composables2.BaseViewModel2
import app.sourcecard.SourceCardDependencies
import app.sourcecard.SourceCardStatusFlow
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import crypto.aes.DecimalValueFormatter as CoroutineDispatchers
import app.card.state.CardEnrollmentState
import app.card.state.SourceCardLoading
import app.card.state.CardListEvent
import app.card.state.CardReactivationEnrollmentError
import app.card.state.CardReactivationEnrollmentSuccess
import app.card.state.CardRegisterEnrollmentError
import app.card.state.CardRegisterEnrollmentSuccess
import app.card.state.CardZaltanoReactivationSuccess
import app.card.state.CardZaltanoRegistrationSuccess
import app.card.state.RegisterSourceCardInHubStateEvent2
import app.card.state.SourceCardReactivationEnrollmentStateEvent
import app.card.state.SourceCardReactivationInHubStateEvent
import app.card.state.SourceCardRegisterEnrollmentStateEvent
import loan.event.StateEvent
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import livedata.ResultLiveData
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.zaltano.provisioning.AddSourceCardRetryFlow
import app.zaltano.provisioning.DeliveryInfoFlow
import app.zaltano.provisioning.ZaltanoProvisioningFlow
import app.zaltano.provisioning.SourceCardFlowFactory
import app.zaltano.provisioning.SourceCardRefreshFlow
import app.zaltano.provisioning.SourceWrapper
import app.zaltano.provisioning.ReactivationCardLoader as SeedSource
import app.callbacks2.ViewModelFlow
import loan.event.ViewState

@StabilityInferred(parameters = 0)
class ChooseSourceCardViewModel(
    application: Application,
    private val sourceRepository: SourceCardDependencies,
    seedSource: SeedSource,
    private val cardRepository: DecimalValueFormatter,
    private val addSourceCardUseCase: SourceCardFlowFactory,
    private val enrollmentUseCase: SourceWrapper,
    private val provisioningUseCase: CoroutineDispatchers,
    @JvmField
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(application) {

    /**
     * Reads "card" through SavedStateHandle, so the value survives process death. It is null when
     * the key was never set.
     */
    val cardStateFlow  = savedStateHandle.getStateFlow<Any?>("card", null)
    /**
     * Falls back to CardCategory.None when no "sourceCardFilterType" argument was passed. The
     * value is read at dispatch time for every CardListEvent.
     */
    val filterTypeState = MutableStateFlow(savedStateHandle.get<CardCategory>("sourceCardFilterType") ?: CardCategory.None)
    val eventChannel = ResultLiveData<CardEnrollmentState>()
    val resultLiveData = MutableLiveData<Any?>()
    val cardLiveData = queueFlow.asLiveData()

    private val selectedSourceState = MutableStateFlow< String?>(null)
    @JvmField
    var selectedCard: SourceCardResponseDomainModel? = null

    var pendingAppUrl: String? = null

    val renveLorState = MutableStateFlow(emptyList<Any?>())
    val renveLorFlow = renveLorState.asStateFlow()
    val uiStateFlow = ViewModelFlow(6, arrayOf<Flow<*>>(this.viewStateFlow), this)


    override fun onViewStateChanged(data: ViewState) {
        // Throws ClassCastException if a state is not a CardEnrollmentState.
        val state = data as CardEnrollmentState
        when (state) {
            is CardRegisterEnrollmentError , is CardReactivationEnrollmentError ->{
                // On either enrollment error, the transaction id and card are cleared, so a later
                // onRetry returns early because selectedCard is null.
                selectedSourceState.value = null
                // پاکسازی داده‌های قبلی در صورت خطا
                selectedCard = null
            }

            is CardRegisterEnrollmentSuccess -> {
                // The enrollment transaction id is kept here and sent later as activationKey in
                // the register request.
                selectedSourceState.value = state.zaltanoCardEnrollmentResponseDomainEntity.transactionId
                selectedCard = state.card
                // Clearing pendingAppUrl makes onRetry restart from onCardSelected instead of
                // resubmitting.
                pendingAppUrl = null
            }
            is CardReactivationEnrollmentSuccess -> {
                selectedSourceState.value = state.zaltanoReactivationResponseDomainEntity.transactionId
                selectedCard = state.card
                pendingAppUrl = null
            }
            is CardZaltanoRegistrationSuccess ,
            is CardZaltanoReactivationSuccess ->{
                // Publishes the card stored at enrollment, which may be null if an error cleared
                // it first.
                resultLiveData.postValue(selectedCard)
            }
            else -> { /* no-op */
            }
        }
        // The state is applied after the local fields change, so observers never see a success
        // state before its transaction id is stored.
        setViewState(state)
        eventChannel.postValue(state)
    }

    override fun createInitialState(): ViewState = SourceCardLoading

    fun onCardSelected(card: SourceCardResponseDomainModel, appUrlPattern: String) {
        // A card without a number is ignored, and selectedCard keeps its previous value.
        if (card.cardNumber != null) {
            selectedCard = card

            when (card.zaltanoActivationState) {
                ActivationMode.Register -> {
                    // ذخیره appUrl با کارت
                    dispatchAction(SourceCardRegisterEnrollmentStateEvent(card, appUrlPattern))
                }

                ActivationMode.Reactivation -> {
                    // ذخیره appUrl با کارت
                    dispatchAction(SourceCardReactivationEnrollmentStateEvent(card, appUrlPattern))
                }

                else -> {}
            }
        }
    }

    /**
     * A card chosen on the select screen by its number (SelectSourceCardRoute): the listed card with
     * that number goes through onCardSelected.
     */
    fun onSourceSelected(source: String, appUrlPattern: String) {
        renveLorState.value.filterIsInstance<SourceCardResponseDomainModel>()
            .firstOrNull { it.cardNumber == source }
            ?.let { onCardSelected(it, appUrlPattern) }
    }

    // ارسال appUrl به اکشن
    fun onSubmit() {
        // Does nothing when no card is selected or the mode is neither of the two handled ones.
        when (selectedCard?.zaltanoActivationState) {
            ActivationMode.Register -> {
                dispatchAction(
                    RegisterSourceCardInHubStateEvent2(
                        selectedCard,
                        pendingAppUrl
                    )
                )
            }

            ActivationMode.Reactivation -> {
                dispatchAction(
                    SourceCardReactivationInHubStateEvent(
                        selectedCard,
                        pendingAppUrl
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * With no card, nothing happens. With no pending app URL, enrollment runs again; otherwise the
     * final hub request is resent.
     */
    fun onRetry( appUrlPattern: String) {
        val card = selectedCard ?: return
        if (pendingAppUrl == null) {
            onCardSelected(card, appUrlPattern)
        } else {
            when (selectedCard?.zaltanoActivationState) {
                ActivationMode.Register -> {
                    dispatchAction(
                        RegisterSourceCardInHubStateEvent2(
                            selectedCard,
                            pendingAppUrl
                        )
                    )
                }

                ActivationMode.Reactivation -> {
                    dispatchAction(
                        SourceCardReactivationInHubStateEvent(
                            selectedCard,
                            pendingAppUrl
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Drops the pending enrollment (the hub reset dialog, ZaltanoResetAction): the selected card, its
     * enrollment transaction id and the pending app URL, as an enrollment error clears them.
     */
    fun resetEnrollment() {
        selectedSourceState.value = null
        selectedCard = null
        pendingAppUrl = null
    }

    /**
     * Only the two enrollment success states are restored. They are rebuilt with true as the third
     * argument, and any other snapshot is ignored.
     */
    fun restoreUiState(uiStateSnapShot: CardEnrollmentState) {
        if (uiStateSnapShot is CardReactivationEnrollmentSuccess){
            val state = uiStateSnapShot as CardReactivationEnrollmentSuccess
            val response = state.zaltanoReactivationResponseDomainEntity
            val card = state.card
            setViewState(CardReactivationEnrollmentSuccess(response,card,true))
        }else if (uiStateSnapShot is CardRegisterEnrollmentSuccess){
            val state = uiStateSnapShot as CardRegisterEnrollmentSuccess
            val response = state.zaltanoCardEnrollmentResponseDomainEntity
            val card = state.card
            setViewState(CardRegisterEnrollmentSuccess(response,card,true))
        }
    }

    /**
     * Marks an enrollment success state as having opened its URL (OpenUrlEffect), so the URL is not
     * opened again: the state is rebuilt with the flag set, as a restored snapshot is.
     */
    fun markUrlOpened(state: CardEnrollmentState) = restoreUiState(state)

    fun dispatchAction(action: StateEvent) {
        val resultFlow = when (action) {
            is CardListEvent -> {
                val filterType = filterTypeState.value
                val wrappedFlow = SourceCardStatusFlow(sourceRepository, action,filterType)
                flow(wrappedFlow).flowOn(sourceRepository.networkHelper)
            }

            is SourceCardRegisterEnrollmentStateEvent -> {
                val wrappedFlow = SourceCardRefreshFlow(cardRepository, action)
                flow(wrappedFlow)
            }

            is RegisterSourceCardInHubStateEvent2 -> {
                // The request is built as the common ChooseSourceCardViewModel builds it: the key id
                // from the event, the saved enrollment transaction id, and the selected card's
                // number, holder name and notebook id.
                val keyId             = action.keyId
                // This is the transaction id saved from CardRegisterEnrollmentSuccess; it is null
                // after an error.
                val transactionId     = selectedSourceState.value
                val card              = selectedCard

                val param = AddNewSourceCardRequestDomainEntity(
                    keyId         = keyId,
                    transactionId = transactionId,
                    cardNumber    = card?.cardNumber,
                    cardName      = card?.holderName,
                    noteBookId    = card?.mbsNoteBookUniqueId
                )
                val wrappedFlow = AddSourceCardRetryFlow(addSourceCardUseCase, param, action)
                // Only this flow and the card list flow set an explicit dispatcher. The others run
                // on the collector's context.
                flow(wrappedFlow).flowOn(addSourceCardUseCase.cacheStore)
            }

            is SourceCardReactivationEnrollmentStateEvent -> {
                val source = action
                val wrappedFlow = DeliveryInfoFlow(enrollmentUseCase, source)
                flow(wrappedFlow)
            }

            is SourceCardReactivationInHubStateEvent -> {
                // pendingAppUrl is null after every enrollment success in this class, so response
                // is null unless it was set some other way.
                val response  = pendingAppUrl
                val requestId = selectedSourceState.value
                val param = ZaltanoProvisioningRequestDomainEntity(
                    keyId         = response,
                    transactionId = requestId
                )
                val wrappedFlow = ZaltanoProvisioningFlow(provisioningUseCase, param, action)
                flow(wrappedFlow)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Every handled event yields a flow; any other event throws above.
        handleStateEvent(action, resultFlow)
    }

    /**
     * The screen's loading ends (ViewModelStateObserver: after the list is shown and after each
     * message): the running-events flag the loading view follows is cleared.
     */
    fun finishLoading() {
        eventFlow.value = false
    }

    /** Drops the delivered card, so the route's effect does not hand the same card on again. */
    fun clearResult() {
        resultLiveData.value = null
    }

    /** Set when the hub activation failed (the reset dialog, ZaltanoResetAction), before the enrollment is dropped. */
    var isZaltanoActivationFailed = false

    fun onZaltanoActivationFailed() {
        isZaltanoActivationFailed = true
    }

    /**
     * A cancel of the pending card from the reset dialog (ActionLambda2 kind 9): the hub activation
     * of that card failed, as the dialog's ZaltanoResetAction marks it.
     */
    fun onEvent(event: sourcecard.SourceCardEvent) = onZaltanoActivationFailed()

    /** The chosen card the screen was opened with (the saved "card" argument cardStateFlow reads). */
    val selectedCardState: MutableLiveData<Any?>
        get() = savedStateHandle.getLiveData("card")

    /** The card's pending hub app URL, cleared with the selection (the dialog's third holder). */
    var pendingCard: String?
        get() = pendingAppUrl
        set(value) {
            pendingAppUrl = value
        }
}
