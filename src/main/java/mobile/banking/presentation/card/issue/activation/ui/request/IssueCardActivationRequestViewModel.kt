/*
 * Runs the card activation request screen. On creation it dispatches a card-list fetch.
 * onViewStateChanged stores each incoming state and turns a card list into the list flow and a
 * resend result into a countdown. stateFlow joins the stored view state with that card list for
 * the screen. The card number, typed code and countdown sit in separate MutableStateFlows that the
 * screen reads and writes. Activation reads those flows only when it is dispatched.
 */
package mobile.banking.presentation.card.issue.activation.ui.request

import app.viewmodel.callbacks.ViewModelFunctionReference
import app.ui.callbacks.IssueCardActivationRequestEffect
import app.otp.verification.physicalCardListContentState
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import cardactivation.ActivateCardStateEvent
import cardactivation.CardRefreshRequest
import cardactivation.CardSelectionInput
import cardactivation.CardStatus
import cardactivation.GetPhysicalCardListSuccess
import cardactivation.IssueCardActivationIdle
import cardactivation.ReportCallback
import cardactivation.ResendActivationCodeSuccess
import cardactivation.UpdateChequeData as ScreenRequest
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import mobile.banking.domain.card.issue.interactors.activation.ResendActivationCodeInteractor
import app.card.flow.CardIssueFlowCoroutine
import app.card.flow.CardRefreshCoroutine
import app.card.flow.CardStatusSyncCoroutine
import mobile.banking.domain.card.issue.interactors.activation.FetchPhysicalCardsInteractor
import app.callbacks3.ErrorFlowHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.RemainedTimeState
import app.ui.components.RemainedTimeSuccess
import loan.event.DefaultMessage
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import loan.event.ViewState
import app.composables2.BaseViewModel2

class IssueCardActivationRequestViewModel(
    private val application: Application,
    private val issueRepository: IssueCardActivationInteractor,
    private val otpRepository: FetchPhysicalCardsInteractor,
    private val activationRepository: ResendActivationCodeInteractor,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Read once from the IssueCardActivationScreens.Request navigation arguments. It seeds
     * cardNumberState and the countdown lookup below.
     */
    private val defaultCardNumber =
        savedStateHandle.toRoute<IssueCardActivationScreens.Request>().defaultCardNumber

    /**
     * Holds the cards from the last GetPhysicalCardListSuccess and stays null until that state
     * arrives. codeInputState is this same flow object.
     */
    private val codeState = MutableStateFlow<SnapshotStateList<Any?>?>(null)
    val codeInputState = codeState

    val cardNumberState = MutableStateFlow(defaultCardNumber)
    val cardNumberInputState = cardNumberState

    val fieldState = MutableStateFlow(value = TextFieldValue())
    val fieldStateAlias = fieldState

    /**
     * Computed once at construction for the route's card. A result of 0 starts the screen with
     * IssueCardActivationEmpty instead of a countdown.
     */
    private val remainingTime = AppHelper.getRemainingOtpTime(defaultCardNumber)

    val otpStateFlow = MutableStateFlow(
        value = if (remainingTime != 0L) RemainedTimeSuccess(remainingTime) else IssueCardActivationEmpty,
    )

    /**
     * codeInputState starts at null, so the first view state already yields content, with a null
     * list. A failed cast to ScreenRequest is caught by ErrorFlowHandler(1), as is any exception
     * from physicalCardListContentState.
     */
    val stateFlow = viewStateFlow.combine(codeInputState) { state, list -> physicalCardListContentState(state as ScreenRequest, list) }
        .catch(ErrorFlowHandler(1))
    /**
     * Falls back to false when getPostLoginConfig returns null.
     */
    val deliverCodeNeeded = BankingUtils.postLoginConfigHolder
        .getPostLoginConfig()?.deliverCodeNeededForCardIssue ?: false
    /** Keeps the chosen card and its pending OTP time (ViewModelFunctionReference kind 19, the bound reference routes pass). */
    fun onSelectedCardChanged(value: String?) {
        ViewModelFunctionReference(1, this, IssueCardActivationRequestViewModel::class.java, "onSelectedCardChanged", "onSelectedCardChanged(Ljava/lang/Object;)V", 0, 19).invoke(value)
    }

    /** Keeps the code of up to 10 characters (ViewModelFunctionReference kind 20, the bound reference routes pass). */
    fun onConfirmationCodeChanged(value: TextFieldValue) {
        ViewModelFunctionReference(1, this, IssueCardActivationRequestViewModel::class.java, "onConfirmationCodeChanged", "onConfirmationCodeChanged(Ljava/lang/Object;)V", 0, 20).invoke(value)
    }

    override fun createInitialState(): ViewState {
        return IssueCardActivationIdle
    }

    /**
     * A state that is not a ScreenRequest fails this cast with ClassCastException. The state is
     * stored before the cases below add their side effects.
     */
    override fun onViewStateChanged(viewState: ViewState) {
        viewState as ScreenRequest
        setViewState(viewState)
        when (viewState) {
            is GetPhysicalCardListSuccess -> {
                val cards = viewState.issueCardPhysicallyCardListResponseDomainEntity.cardList
                // A fresh list is built on every success, so a repeated fetch replaces the earlier
                // cards instead of appending to them. A null cardList gives an empty list, not
                // null.
                val cardsList = SnapshotStateList<Any?>()
                if (cards != null) {
                    cardsList.addAll(cards)
                }
                codeState.value = cardsList
            }

            is CardStatus -> {
                sendOtp(IssueCardActivationEmpty)
            }

            is ResendActivationCodeSuccess -> {
                // Starts the stored timer for the card in this state. The countdown shown is then
                // a full 120000 ms rather than a value read back from AppHelper.
                AppHelper.startOtpTimer(viewState.cardNumber)
                // Two-minute countdown
                sendOtp(RemainedTimeSuccess(120000L))
            }

            else -> Unit
        }
    }

    init {
        // Kotlin runs initializers and init blocks in declaration order. All the flows above
        // therefore exist before this fetch is dispatched.
        dispatchAction(CardRefreshRequest)

        // The preference is written right after posting, so later instances skip the message.
        if (
            !AppHelper.getPrefBooleanOrDefault(
                key = "key_has_showed_issue_card_activation_info",
                value = false
            )
        ) {
            showInfoMessage()
            AppHelper.putPrefBoolean("key_has_showed_issue_card_activation_info", true)
        }
    }

    fun showInfoMessage() {
        postResponse(
            Response2(
                message = application.getString(R.string.issue_card_activation_info_message),
                uiComponentType = DefaultMessage,
                messageType = InfoStatus.INSTANCE,
            )
        )
    }

    /**
     * A confirmed question (the copy route app.ui.callbacks.IssueCardActivationRequestRoute): the question leaves
     * the queue and the screen's one action, the activation, runs.
     */
    fun onConfirmClicked() {
        removeFirstEvent()
        fireActivateCardStateEvent()
    }

    /** Activates the selected card with the typed confirmation code. */
    fun fireActivateCardStateEvent() {
        // Reads both flows at the moment of the call, so the latest selected card and typed code
        // are sent.
        dispatchAction(ActivateCardStateEvent(cardNumberState.value, fieldState.value.text))
    }

    fun sendOtp(otpState: RemainedTimeState) {
        // The effect runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            IssueCardActivationRequestEffect(otpState, this@IssueCardActivationRequestViewModel)
        }
    }

    fun dispatchAction(action: ReportCallback) {
        // This when has no else, so the compiler requires it to cover every ReportCallback
        // subtype. Each branch builds a cold flow that calls no interactor until it is collected.
        val cardWrapper =
            when (action) {
                is ActivateCardStateEvent -> {
                    flow { CardIssueFlowCoroutine(issueRepository, action, this) }
                }

                is CardRefreshRequest -> {
                    // CardRefreshRequest is served by the FetchPhysicalCardsInteractor in
                    // otpRepository. CardSelectionInput is served by the
                    // ResendActivationCodeInteractor in activationRepository.
                    flow { CardRefreshCoroutine(otpRepository, action, this) }
                }

                is CardSelectionInput -> {
                    flow { CardStatusSyncCoroutine(activationRepository, action, this) }
                }
            }
        handleStateEvent(action, cardWrapper)
    }
}
