/*
 * Loads the user's source cards, saves their new order, and runs a two-step hub flow for one card.
 * The first step is an enrollment, either register or reactivation. The second step is a hub
 * request that uses a key id together with the transaction id kept from the first step. Each state
 * event becomes an interactor job started by launchJob, and results come back through
 * handleNewData. handleNewData updates the shared enrollment fields and republishes every state.
 * The hub step must follow a successful enrollment, because its requests read the stored card and
 * transaction id.
 */
package mobile.banking.presentation.card.common

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import mob.banking.android.R
import mobile.banking.customLiveData.SingleLiveEvent
import account.status.ActivationMode as ShaparakActivationState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.banking.domain.card.common.interactors.common.ChangeOrderCardSelectInteractor
import mobile.banking.domain.card.common.interactors.common.SourceCardSelectInteractor
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.card.shaparak.interactors.ShaparakSelectCardRegisterWithPublicKeyInteractor
import mobile.banking.domain.card.shaparak.interactors.ShaparakSourceCardSelectReactivationInteractor
import mobile.banking.domain.card.shaparak.interactors.SourceCardSelectReactivationEnrollmentInteractor
import mobile.banking.domain.card.shaparak.interactors.SourceCardSelectRegisterEnrollmentInteractor
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.presentation.common.BaseViewModel

@HiltViewModel
class ChooseSourceCardViewModel @Inject constructor(
    private val application:Application,
    private val sourceCardInteractor: SourceCardSelectInteractor,
    private val changeOrderCardInteractor: ChangeOrderCardSelectInteractor,
    private val sourceCardEnrollmentInteractor: SourceCardSelectRegisterEnrollmentInteractor,
    private val registerCardToInteractor: ShaparakSelectCardRegisterWithPublicKeyInteractor,
    private val sourceCardReactivationEnrollmentInteractor: SourceCardSelectReactivationEnrollmentInteractor,
    private val zaltanoSourceCardSelectReactivationInteractor: ShaparakSourceCardSelectReactivationInteractor,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SelectSourceCardViewState, SourceCardSelectStateEvent>(application) {

    /**
     * Read once from the saved state under "sourceCardFilterType", falling back to None when the
     * key is missing, and passed to every card fetch.
     */
    private val sourceCardFilterType: SourceCardFilterType =
        savedStateHandle.get<SourceCardFilterType>("sourceCardFilterType")
            ?: SourceCardFilterType.None

    /**
     * Every state given to handleNewData is posted here after the base class has stored it.
     */
    private val _viewStateLiveData: SingleLiveEvent<SelectSourceCardViewState> = SingleLiveEvent()
    val viewStateLiveData: LiveData<SelectSourceCardViewState> get() = _viewStateLiveData
    /**
     * Receives the card kept from enrollment when a hub registration or reactivation succeeds;
     * this can be null if that card was cleared before the result arrived.
     */
    private val _zaltanoSuccessOperationLiveData: SingleLiveEvent<SourceCardResponseDomainModel> =
        SingleLiveEvent()
    val zaltanoSuccessOperationLiveData: LiveData<SourceCardResponseDomainModel>
        get() = _zaltanoSuccessOperationLiveData
    /**
     * Exposes the base class's message flow as LiveData.
     */
    val stateMessageEvent: LiveData<ResponseStateMessage?> = responseStateMessage.asLiveData()
    /**
     * Transaction id from the latest successful enrollment; it is null after an enrollment error
     * or resetEnrollment. Both request builders read its current value.
     */
    private val _lastCardEnrollmentTransactionId: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * The card the hub step acts on. It is set before enrollment is dispatched, replaced when
     * enrollment succeeds, and cleared on an enrollment error or reset.
     */
    var lastCardToRegisterInHub: SourceCardResponseDomainModel? = null
    /**
     * Public field that this class only clears; a non-null value here makes
     * handleRetryHubStateEvent skip enrollment and go straight to the hub step.
     */
    var keyId: String? = null


    override fun handleNewData(data: SelectSourceCardViewState) {
        when (data) {
            is SelectSourceCardViewState.CardRegisterEnrollmentSuccess -> {
                // On success the key id is cleared, so a retry runs enrollment again until a new
                // key id is stored.
                setLastCardEnrollmentTransactionId(data.zaltanoCardEnrollmentResponseDomainEntity.transactionId)
                lastCardToRegisterInHub = data.card
                keyId = null
            }

            is SelectSourceCardViewState.CardRegisterEnrollmentError -> {
                // On failure the card and transaction id are cleared, but keyId is left unchanged.
                setLastCardEnrollmentTransactionId(null)
                lastCardToRegisterInHub = null
            }

            is SelectSourceCardViewState.CardReactivationEnrollmentSuccess -> {
                setLastCardEnrollmentTransactionId(data.zaltanoReactivationResponseDomainEntity.transactionId)
                lastCardToRegisterInHub = data.card
                keyId = null
            }

            is SelectSourceCardViewState.CardReactivationEnrollmentError -> {
                setLastCardEnrollmentTransactionId(null)
                lastCardToRegisterInHub = null
            }

            is SelectSourceCardViewState.CardZaltanoRegistrationSuccess,
            is SelectSourceCardViewState.CardZaltanoReactivationSuccess -> {
                // Uses the card kept from enrollment, because these success states are not read
                // for a card here.
                _zaltanoSuccessOperationLiveData.postValue(lastCardToRegisterInHub)
            }

            else -> Unit
        }
        // Runs for every state, including the branches above, so observers see each result after
        // the fields are updated.
        setViewState(data)
        _viewStateLiveData.postValue(data)
    }

    private fun setLastCardEnrollmentTransactionId(transactionID: String?) {
        _lastCardEnrollmentTransactionId.value = transactionID
    }

    override fun setStateEvent(stateEvent: SourceCardSelectStateEvent) {
        // The when is used as an expression and has no else branch, so it must cover every state
        // event; a new event type needs its own branch here. Each branch returns the interactor's
        // job, and launchJob starts it.
        val job = when (stateEvent) {
            is SourceCardSelectStateEvent.FetchRenveLorStateEvent -> {
                sourceCardInteractor.fetchSourceCard(
                    stateEvent = stateEvent,
                    sourceCardFilterType = sourceCardFilterType
                )
            }

            is SourceCardSelectStateEvent.ChangeOrderCardsStateEvent -> {
                changeOrderCardInteractor.updateOrders(stateEvent = stateEvent)
            }

            is SourceCardSelectStateEvent.CardRegisterEnrollmentStateEvent -> {
                sourceCardEnrollmentInteractor.cardEnrollment(
                    stateEvent = stateEvent
                )
            }

            is SourceCardSelectStateEvent.RegisterSourceCardInHubStateEvent -> {
                // The key id comes from the event, while the transaction id and card details come
                // from the fields set during enrollment.
                registerCardToInteractor.execute(
                    request = createRegisterToHubRequest(stateEvent.keyId),
                    stateEvent = stateEvent
                )
            }

            is SourceCardSelectStateEvent.CardReactivationEnrollmentStateEvent -> {
                sourceCardReactivationEnrollmentInteractor.reactivationEnrollment(
                    stateEvent = stateEvent
                )
            }

            is SourceCardSelectStateEvent.ReactivationSourceCardInHubStateEvent -> {
                // Unlike the register branch, this request takes keyId from the field, not from
                // the event.
                zaltanoSourceCardSelectReactivationInteractor.getZaltanoHubPublicKey(
                    stateEvent = stateEvent,
                    zaltanoProvisioningRequestDomainEntity = createProvisioningRequest()
                )
            }
        }
        launchJob(stateEvent, job)
    }

    private fun createProvisioningRequest(): ZaltanoProvisioningRequestDomainEntity {
        return ZaltanoProvisioningRequestDomainEntity(
            keyId = keyId,
            transactionId = _lastCardEnrollmentTransactionId.value
        )
    }

    /**
     * A new view state starts as loading.
     */
    override fun initNewViewState(): SelectSourceCardViewState {
        return SelectSourceCardViewState.SourceCardLoading
    }

    /**
     * Each card field becomes null when no card is stored, and transactionId is null if enrollment
     * has not succeeded.
     */
    private fun createRegisterToHubRequest(keyId: String?): AddNewSourceCardRequestDomainEntity {

        return AddNewSourceCardRequestDomainEntity(
            keyId = keyId,
            transactionId = _lastCardEnrollmentTransactionId.value,
            cardNumber = lastCardToRegisterInHub?.cardNumber,
            cardName = lastCardToRegisterInHub?.holderName,
            noteBookId = lastCardToRegisterInHub?.mbsNoteBookUniqueId
        )
    }

    fun fireZaltanoEnrollmentHubStateEvent(card: SourceCardResponseDomainModel) {
        // Cards without a number are ignored and leave the stored card as it was.
        if (card.cardNumber == null) return
        // Stored before dispatch, so a later hub step or retry acts on this card even if its
        // activation state matches neither branch below.
        lastCardToRegisterInHub = card
        when(card.zaltanoActivationState){
            ShaparakActivationState.Register -> {
                setStateEvent(
                    SourceCardSelectStateEvent.CardRegisterEnrollmentStateEvent(
                        card,
                        getAppURLPattern()
                    )
                )
            }
            ShaparakActivationState.Reactivation->{
                setStateEvent(
                    SourceCardSelectStateEvent.CardReactivationEnrollmentStateEvent(
                        card,
                        getAppURLPattern()
                    )
                )
            }
            else -> {

            }
        }

    }

    private fun getAppURLPattern(): String {
        // Builds the callback URL from the app's deep-link prefix. The "{}" stays in the string
        // exactly as written.
        return "${application.getString(R.string.deep_link_prefix)}://android/zaltano/card/select?keyId={}"
    }

    /**
     * Clears all three enrollment fields, so the next hub step or retry finds no card and does
     * nothing.
     */
    fun resetEnrollment() {
        lastCardToRegisterInHub = null
        setLastCardEnrollmentTransactionId(null)
        keyId = null
    }

    fun handleHubActivationStateEvent() {
        // Chooses the hub request from the stored card's activation state; with no stored card or
        // any other state, no event is sent.
        when(lastCardToRegisterInHub?.zaltanoActivationState){
            ShaparakActivationState.Register -> {
                setStateEvent(
                    SourceCardSelectStateEvent.RegisterSourceCardInHubStateEvent(
                        card = lastCardToRegisterInHub, keyId = keyId
                    )
                )
            }
            ShaparakActivationState.Reactivation -> {
                setStateEvent(
                    SourceCardSelectStateEvent.ReactivationSourceCardInHubStateEvent(
                        card = lastCardToRegisterInHub,
                        keyId = keyId
                    )
                )
            }
            else -> {
            }
        }
    }

    fun handleRetryHubStateEvent() {
        // With no stored card nothing happens. With no key id, the enrollment step is repeated.
        // Otherwise the hub step is sent again with the stored key id.
        lastCardToRegisterInHub?.let {card->
            if (keyId == null){
                fireZaltanoEnrollmentHubStateEvent(card)
            }else{
                // Mirrors handleHubActivationStateEvent, but uses the card captured here rather
                // than reading the field again.
                when(card.zaltanoActivationState){
                    ShaparakActivationState.Register -> {
                        setStateEvent(
                            SourceCardSelectStateEvent.RegisterSourceCardInHubStateEvent(
                                card = card, keyId = keyId
                            )
                        )
                    }
                    ShaparakActivationState.Reactivation -> {
                        setStateEvent(
                            SourceCardSelectStateEvent.ReactivationSourceCardInHubStateEvent(
                                card = card,
                                keyId = keyId
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
