/*
 * Backs a card-transfer confirmation screen. It builds the summary rows from the inquiry view
 * state held by the request factory, and sends each confirm or second-PIN event to the matching
 * interactor call. It then maps the view states that come back onto a UI state and a
 * one-time-password countdown state. onViewStateChanged stores transfer outcomes as the view state
 * and updates the countdown flow, and uiState is recomputed whenever the view state or the busy
 * flag changes. The two pairs of text-field flows are combined in init, so every edit runs a
 * lambda for as long as the view model's scope lives.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.transferstate.CardTransferConfirmRequestFactory
import app.cardtransfer.CardTransferLambda
import app.composables2.BaseViewModel2
import transfer.ceiling.result.StateEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationValue
import mobile.core.model.bank.BankModel
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import app.ui.components.RemainedTimeSuccess
import mobile.banking.domain.transfer.card.interactors.common.CardTransferConfirmInteractors
import app.transfer.state.CardToDraroNorStateEvent
import app.transfer.state.CardToTaldeTroSuccess
import app.transfer.state.MellaRelConfirmStateEvent
import app.transfer.state.MellaRelTransferSuccess
import app.transfer.state.CustomerCardToCardSecondPinStateEvent
import app.transfer.state.HubCardToCardConfirmStateEvent
import app.transfer.state.HubCardToCardSecondPinConfirmStateEvent
import app.transfer.state.HubCardToCardTransferSuccess
import app.transfer.state.IdleState
import app.transfer.state.OperationCardToCardConfirmStateEvent
import app.transfer.state.OperationCardToCardSecondPinStateEvent
import app.transfer.state.OperationCardToCardTransferSuccess
import app.transfer.state.ReadyEvent
import app.transfer.state.ResendEvent
import app.transfer.state.ReturnEvent
import app.transfer.state.SecondPinSuccess
import app.transfer.state.SendConfirmError
import app.transfer.state.TransferEventBase
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType
import loan.event.ViewState
import transferstate.CardTransferConfirmData
import transferstate.CardTransferConfirmUiState
import transferstate.Completed
import transferstate.Confirm
import transferstate.Failure
import transferstate.Loading
import transferstate.Success

/**
 * Extends BaseViewModel2, which supplies viewStateFlow, eventFlow, handleStateEvent and
 * setViewState; uiState and dispatchStateEvent depend on these inherited members.
 */
@StabilityInferred(parameters = 0)
class CardTransferConfirmViewModel(
    application: Application,
     savedStateHandle: SavedStateHandle,
    val remoteSource: CardTransferConfirmInteractors,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Created once per view model from the application and saved state handle; viewState,
     * isNotZaltano and the summary rows all read from it.
     */
    @JvmField
    val store = CardTransferConfirmRequestFactory(application, savedStateHandle)
    /**
     * Read when the view model is constructed; items is built only once from it, so later changes
     * to this object do not refresh the rows.
     */
    @JvmField
    val viewState: CardTransferViewState = store.viewState

    /**
     * The screen's state as its result dialog reads it (ActionLambda 28): the view state and the busy flag, with
     * the report id of the transfer as the receipt.
     */
    val uiState: StateFlow<CardTransferConfirmUiState> = viewStateFlow.combine(eventFlow) { state, busy -> toUiState(state, busy) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Confirm(CardTransferConfirmData()))

    /**
     * The receipt comes from clientRequestId on whichever success type arrived, or from recordId
     * on a send error; any other state gives null. Branch order matters: busy wins over every
     * state, so a success arriving while busy still shows Loading. For example, SendConfirmError
     * with busy false yields Failure carrying its recordId.
     */
    private fun toUiState(state: ViewState?, busy: Boolean): CardTransferConfirmUiState {
        val receipt = when (state) {
            is CardToTaldeTroSuccess -> state.cardToTaldeTroResponse.clientRequestId
            is MellaRelTransferSuccess -> state.mellaRelTransferResponse.clientRequestId
            is HubCardToCardTransferSuccess -> state.hubCardToCardConfirmResponseDomainEntity.clientRequestId
            is OperationCardToCardTransferSuccess -> state.cardToCardConfirmResponseDomainEntity.clientRequestId
            is SendConfirmError -> state.recordId
            else -> null
        }
        val data = CardTransferConfirmData(receipt)
        return when {
            busy -> Loading(data)
            state is SendConfirmError -> Failure(data)
            // ReturnEvent matches none of the receipt branches above, so Completed here always
            // receives a null receipt.
            state == ReturnEvent -> Completed(receipt)
            state is CardToTaldeTroSuccess || state is MellaRelTransferSuccess ||
                state is HubCardToCardTransferSuccess || state is OperationCardToCardTransferSuccess -> Success(data)
            else -> Confirm(data)
        }
    }

    /**
     * Holds the one-time-password countdown state for the source card; it starts from the card's
     * remaining time and is replaced only through setOtpState.
     */
    val selectedBank: MutableStateFlow<RemainedTimeState> = MutableStateFlow(
        getRemainedTimeState(viewState.sourceCard?.cardNumber)
    )

    /**
     * Exactly 0 maps to IssueCardActivationEmpty, and any other value becomes a success state;
     * e.g. 45000 becomes RemainedTimeSuccess(45000). A null card number is passed on to AppHelper
     * unchanged.
     */
    private fun getRemainedTimeState(cardNumber: String?): RemainedTimeState {
        val remainedTime = AppHelper.getRemainingOtpTime(cardNumber)
        return if (remainedTime == 0L) {
            IssueCardActivationEmpty
        } else {
            RemainedTimeSuccess(remainedTime)
        }
    }

    /**
     * Besides user edits, this flow receives an auto-filled second PIN from onViewStateChanged,
     * and that emission also reaches the validator combined in init.
     */
    val ownerName: MutableStateFlow<TextFieldValue> = MutableStateFlow(
        TextFieldValue()
    )
    val ownerNameInput: MutableStateFlow<TextFieldValue> = MutableStateFlow(
        TextFieldValue()
    )
    /**
     * Paired with ibanInputText in init; a change to either flow reruns that combined lambda.
     */
    val ibanInput: MutableStateFlow<TextFieldValue> = MutableStateFlow(
        TextFieldValue()
    )
    val ibanInputText: MutableStateFlow<TextFieldValue> = MutableStateFlow(
        TextFieldValue()
    )
    /**
     * Computed once at construction: false only when the pending request is a hub card-to-card
     * confirm event, true for every other request type.
     */
    val isNotZaltano: Boolean = store.transferRequest !is HubCardToCardConfirmStateEvent

    init {
        // CVV2 and second PIN are written into the pending transfer request as they are typed
        val ownerNameValidator = ownerNameInput.combine(ownerName) { input, ownerName ->
            (CardTransferLambda(0, this@CardTransferConfirmViewModel, null) as suspend (TextFieldValue, TextFieldValue) -> Any?)(input, ownerName)
        }
        // launchIn keeps collecting until viewModelScope is cancelled. Both MutableStateFlows hold
        // a value from the start, so combine runs the lambda once immediately and again on every
        // change to either field.
        ownerNameValidator.launchIn(viewModelScope)

        // the expiry year and month, for a source card that has none stored
        val ibanValidator = ibanInput.combine(ibanInputText) { input, sheba ->
            (CardTransferLambda(1, this@CardTransferConfirmViewModel, null) as suspend (TextFieldValue, TextFieldValue) -> Any?)(input, sheba)
        }
        ibanValidator.launchIn(viewModelScope)
    }

    /**
     * Rows keep a fixed order: owner, bank, destination, source description, destination
     * description, amount. The owner row is always added, even when the name is null; each later
     * row is added only when its value is available.
     */
    val items: ArrayList<RowComponentEntity> = arrayListOf<RowComponentEntity>().apply {
        add(
            RowComponentEntity(
                application.getString(R.string.transfer_DestOwner2),
                when (viewState.currentCardDestinationState) {
                    TransferType.ToShebaState -> viewState.mellaRelInquiryResponseDomainEntity?.receiverName
                    TransferType.ToDepositState -> viewState.cardToDepositInquiryResponseDomainEntity?.depositOwnerName
                    TransferType.ToCardState -> viewState.cardToCardInquiryResponseDomainEntity?.cardHolderName
                    null -> null
                }
            )
        )

        // Any exception while resolving the bank leaves destinationBank null, which skips the bank
        // row.
        val destinationBank = try {
            when (viewState.currentCardDestinationState) {
                TransferType.ToShebaState -> DepositUtil.getBankModelByAccount(viewState.destinationSheba?.ibanNumber)
                // Every deposit destination is shown as the same bank, built from a string
                // resource, the special card icon and a fixed code string.
                TransferType.ToDepositState -> BaseActivity.lastActivity.getString(R.string.bin_resalat).run {
                    BankModel(
                        this,
                        BankingUtils.getSpecialCardIcon(),
                        "070"
                    )
                }

                // For cards, both the bank name and the icon resource are looked up from the
                // destination card number.
                TransferType.ToCardState -> BankModel().apply {
                    name =
                        BankingUtils.getBankName(viewState.destinationCard?.cardNumber)
                    id =
                        BankingUtils.getCardIconResource(viewState.destinationCard?.cardNumber)
                }

                null -> null
            }
        } catch (e: Exception) {
            e.message
            null
        }

        if (destinationBank?.id  != null ) {
            // An empty or null name falls back to the unknown string, and an icon id of 0 falls
            // back to the unknown-card drawable; e.g. id 0 with an empty name shows the unknown
            // text with card_unknown_wo_padding.
            add(
                RowComponentEntity(
                    application.getString(R.string.transfer_Bank_Dest),
                    if (destinationBank?.name.isNullOrEmpty().not()) {
                        destinationBank?.name
                    } else {
                        application.getString(R.string.unknown)
                    },
                    destinationBank.id.takeIf { it != 0 } ?: R.drawable.card_unknown_wo_padding
                )
            )
        }

        // A null destination state yields no label, so the let block is skipped and no destination
        // row is added.
        when (viewState.currentCardDestinationState) {
            TransferType.ToShebaState -> R.string.transfer_Dest_sheba
            TransferType.ToDepositState -> R.string.transfer_Dest_Deposit
            TransferType.ToCardState -> R.string.transfer_Dest
            null -> null
        }?.let {
            add(
                RowComponentEntity(
                    application.getString(it),
                    viewState.getDestinationValue()
                )
            )
        }

        // Both description rows need a source card with a special prefix; a null description also
        // yields null here, so no row is added.
        viewState.sourceDescription.takeIf {
            BankingUtils.isSpecialCardPrefix(viewState.sourceCard?.cardNumber)
        }?.let {
            add(
                RowComponentEntity(
                    application.getString(R.string.transfer_Description_Source),
                    it
                )
            )
        }
        viewState.destinationDescription.takeIf {
            BankingUtils.isSpecialCardPrefix(viewState.sourceCard?.cardNumber)
        }?.let {
            add(
                RowComponentEntity(
                    application.getString(R.string.transfer_Description_Destination),
                    it
                )
            )
        }

        // Skipped when no amount is set; the value shown is the amount formatted by
        // AmountFormatter, with the rial icon.
        viewState.transferAmount?.let {
            add(
                RowComponentEntity(
                    application.getString(R.string.transfer_Amount3),
                    AmountFormatter.format(it),
                    R.drawable.rial,
                    true,
                )
            )
        }
    }

    /**
     * Each of the four confirm events passes itself and its own request object to the matching
     * interactor call; the three second-PIN events pass only the event. The resulting side effect
     * and the original event then go together to handleStateEvent. An event of any other type
     * throws before any interactor is called.
     */
    fun dispatchStateEvent(stateEvent: StateEvent) {
        val sideEffect = when (stateEvent) {
            is CardToDraroNorStateEvent -> remoteSource.depositServiceProvider(
                stateEvent,
                stateEvent.cardToDraroNorRequestDomainEntity
            )

            is MellaRelConfirmStateEvent -> remoteSource.transferZoneProvider(
                stateEvent,
                stateEvent.mellaRelConfirmRequest
            )

            is HubCardToCardConfirmStateEvent -> remoteSource.hubCardTransferViewModel(
                stateEvent,
                stateEvent.hubCardToCardConfirmRequest
            )

            is OperationCardToCardConfirmStateEvent -> remoteSource.cardTransferViewModel(
                stateEvent,
                stateEvent.customerCardToCardConfirmRequest
            )

            is CustomerCardToCardSecondPinStateEvent -> remoteSource.genericHandler(stateEvent)

            is OperationCardToCardSecondPinStateEvent -> remoteSource.viewModelAction(stateEvent)

            is HubCardToCardSecondPinConfirmStateEvent -> remoteSource.multiRoleAdapter(stateEvent)
            // StateEvent is an open abstract class here (not sealed): the branch Kotlin generates
            // for an exhaustive when.
            else -> throw NoWhenBranchMatchedException()
        }

        handleStateEvent(stateEvent, sideEffect)
    }

    /**
     * IdleState is neither busy, an error, a return nor a success, so toUiState maps it to Confirm
     * with a null receipt.
     */
    override fun createInitialState() = IdleState
    override fun onViewStateChanged(data: ViewState) {
        // The cast throws ClassCastException for any ViewState that is not a TransferEventBase.
        data as TransferEventBase
        when (data) {
            is CardToTaldeTroSuccess,
            is MellaRelTransferSuccess,
            is HubCardToCardTransferSuccess,
            IdleState,
            is OperationCardToCardTransferSuccess,
            is SendConfirmError,
            ReturnEvent,
                -> setViewState(data)

            // A resend sets the same empty state that getRemainedTimeState returns for a remaining
            // time of zero.
            ResendEvent -> {
                setOtpState(IssueCardActivationEmpty)
            }

            ReadyEvent -> setOtpState(NoSelection)
            is SecondPinSuccess -> {
                val cardNumber = viewState.sourceCard?.cardNumber
                // The timer is started for the source card before the 120000-millisecond countdown
                // state is published.
                AppHelper.startOtpTimer(cardNumber)
                // two-minute countdown before a new second pin can be requested
                setOtpState(RemainedTimeSuccess(120000L))

                // auto-fill only codes of at most 12 characters
                val secondPin = data.secondPin
                // All three conditions must hold. For example, a 6-character PIN with
                // autoFillUserInput true is emitted with the cursor placed after its last
                // character; a 13-character PIN is not filled in at all.
                if (data.autoFillUserInput && secondPin != null && secondPin.length <= 12) {
                    viewModelScope.launch {
                        ownerName.emit(TextFieldValue(text = secondPin, selection = TextRange(secondPin.length)))
                    }
                }
            }
        }
    }

    /**
     * The emission runs in a coroutine, so it completes after this call returns; MutableStateFlow
     * drops a value equal to the one it already holds.
     */
    fun setOtpState(state: RemainedTimeState) {
        viewModelScope.launch { selectedBank.emit(state) }
    }
}
