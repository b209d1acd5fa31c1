package mobile.banking.presentation.transfer.card.ui.inquiry

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.cardtransfer.inquiry.AmountInputEffect
import app.cardtransfer.inquiry.CardNumberChangeHandler
import app.cardtransfer.inquiry.CardNumberLengthHandler
import app.cardtransfer.inquiry.InquiryEventHandler
import app.cardtransfer.inquiry.SourceCardLoader
import app.banking.model.CardTransferQrResult
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import app.cardtransfer.inquiry.LoadInquiryStateJob
import app.cardtransfer.inquiry.ResetInquiryStateJob
import app.cardtransfer.inquiry.SelectInquiryStateByCodeJob
import app.cardtransfer.inquiry.SetDepositStateJob
import app.cardtransfer.inquiry.SetDestinationCardStateJob
import app.cardtransfer.inquiry.SetCydeRexStateJob
import app.cardtransfer.inquiry.SetBelneLixStateJob
import app.composables2.BaseViewModel2
import mobile.banking.presentation.transfer.card.ui.inquiry.interaction.CardTransferInteractionManager as TaskDispatcher
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as CardTransferType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.data.loaders.CaseInvoker
import kotlinx.coroutines.launch
import conversion.AlertCacheStore
import loan.event.ViewState
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.util.DepositUtil
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getCydeRexNumber
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

class CardTransferInquiryViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle,
    val interactor: AlertCacheStore
) : BaseViewModel2<CardTransferViewState>(app) {

    val isSourceCard: Boolean
    @JvmField
    val screenSourceNumber: String?

    init {
        // Route arguments are read once here, so both values stay fixed for the life of this view
        // model even if the screen recomposes.
        val screen = savedStateHandle.toRoute<CardTransferScreens.InquiryScreen>()
        isSourceCard = screen.hasEasyTransfer
        screenSourceNumber = screen.sourceCard
    }

    val viewModelScopeHelper = TaskDispatcher(viewModelScope)

    /** The source card's mode (a stored wallet card), read when the card-to-card request is built. */
    val sourceCardSelector = cardtransfer.SourceCardSelector()

    /** The response the screen shows (the head of the message queue). */
    fun getResponseState() = getQueueFlow()


    val destinationDescriptionState: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(TextFieldValue())

    val sourceDescriptionState: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(TextFieldValue())

    val amountState: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(TextFieldValue())

    val isLoadingState = MutableStateFlow(false)

    val isLoadingFlow: StateFlow<Boolean> = isLoadingState.asStateFlow()

    /** Whether a source card is chosen: the form's other inputs stay locked until one is (the route's isInputLocked). */
    val sourceCardEnabled: StateFlow<Boolean> = viewModelScopeHelper.sourceCard
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelScopeHelper.sourceCard.value != null)

    /** The QR scan of a destination card is offered for a card-to-card transfer from a source card (CaseInvoker 7). */
    @Suppress("UNCHECKED_CAST")
    fun isQRScanEnabled(state: CardTransferViewState?): Boolean =
        (CaseInvoker(7, this, mutableStateOf(state)).invoke() as MutableState<Boolean>).value

    /**
     * The camera check the screen runs once: with the camera permission granted the QR action is
     * shown, otherwise the permission is asked for (its grant opens the scanner).
     */
    fun checkRBlock(onRBlockNotGranted: (String) -> Unit, onRBlockGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onRBlockGranted()
        } else {
            onRBlockNotGranted(Manifest.permission.CAMERA)
        }
    }

    /**
     * Loading is shown while any state event of this view model is running (BaseViewModel2's
     * eventFlow); it clears only when every one of them has finished.
     */
    init {
        combine(eventFlow) { running ->
            isLoadingState.value = running.any { it }
        }.launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: CardTransferViewState) {
        val state = data as CardTransferViewState

        // Each inquiry response is stored first, and only then is the matching destination
        // restored, so later reads of the view state see the new response.
        state.cardToCardInquiryResponseDomainEntity?.let { cardToCardResponse ->
            setViewState(getViewStateOrDefault().copy(
                cardToCardInquiryResponseDomainEntity = cardToCardResponse
            ))

            // A card lookup is made only while the card tab is active; a response that arrives
            // after the user switched tabs does not reselect a card.
            if (getViewStateOrDefault().currentCardDestinationState == CardTransferType.ToCardState) {
                // If the destination card is not in WalletState.firstList, or that list is null,
                // nothing is reselected and the current view state stays as it is.
                getViewStateOrDefault().destinationCard?.let { symeNex ->
                    WalletState.firstList
                        ?.find { it.cardNumber == symeNex.cardNumber }
                        ?.let { selectDestinationCard(it) }
                }
            }
        }

        state.cardToDepositInquiryResponseDomainEntity?.let { depositResponse ->
            setViewState(getViewStateOrDefault().copy(
                cardToDepositInquiryResponseDomainEntity = depositResponse
            ))

            // Own deposits are checked before other deposits, so when both are set the
            // self-deposit branch wins and the other one is skipped.
            if (getViewStateOrDefault().currentCardDestinationState == CardTransferType.ToDepositState) {
                when {
                    getViewStateOrDefault().selfCydeRex != null -> {
                        val deposit: Deposit = DepositUtil.findDepositByNumber(
                            getViewStateOrDefault().getCydeRexNumber()
                        )
                        viewModelScope.launch(block = SetDepositStateJob(this@CardTransferInquiryViewModel, deposit, null) as suspend CoroutineScope.() -> Unit)
                    }
                    getViewStateOrDefault().otherCydeRex != null -> {
                        val depositNumber = getViewStateOrDefault().getCydeRexNumber()
                        // An unmatched deposit number, or a null WalletState.secondList, leaves
                        // the destination deposit unchanged.
                        WalletState.secondList
                            ?.find { it.depositNumber == depositNumber }
                            ?.let {
                                viewModelScope.launch(block = SetCydeRexStateJob(this@CardTransferInquiryViewModel, it, null) as suspend CoroutineScope.() -> Unit)
                            }
                    }
                }
            }
        }

        state.mellaRelInquiryResponseDomainEntity?.let { ibanResponse ->
            setViewState(getViewStateOrDefault().copy(
                mellaRelInquiryResponseDomainEntity = ibanResponse
            ))

            // An IBAN match is tried only in the Sheba tab and only when the destination IBAN
            // number is non-null.
            if (getViewStateOrDefault().currentCardDestinationState == CardTransferType.ToShebaState) {
                getViewStateOrDefault().destinationSheba?.ibanNumber?.let { ibanNumber ->
                    WalletState.fourthList
                        ?.find { it.ibanNumber == ibanNumber }
                        ?.let { iban ->
                            viewModelScope.launch(block = SetBelneLixStateJob(this@CardTransferInquiryViewModel, iban, null) as suspend CoroutineScope.() -> Unit)
                        }
                }
            }
        }
    }

    /**
     * The screen starts on the card-to-card tab.
     */
    override fun createInitialState(): CardTransferViewState = CardTransferViewState(
        currentCardDestinationState = CardTransferType.ToCardState
    )

    /** Builds the transfer request of the chosen type and sends it (ViewModelActionReference case 8, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionReference(0, this, CardTransferInquiryViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 8).invoke()
    }

    fun fetchInquiry() {
        viewModelScope.launch(block = ResetInquiryStateJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs the inquiry again (ViewModelActionReference case 7): the same reset and fetch as fetchInquiry. */
    fun refreshInquiry() = fetchInquiry()

    /** Sets whether the screen opens with an inquiry (LoadInquiryStateJob decides from forceRefresh). */
    fun loadInquiryState(forceRefresh: Boolean?) {
        viewModelScope.launch(block = LoadInquiryStateJob(this, forceRefresh, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Selects the destination tab whose segment id the segment controller reported. */
    fun setMainDestination(code: Int) {
        viewModelScope.launch(block = SelectInquiryStateByCodeJob(this, code, null) as suspend CoroutineScope.() -> Unit)
    }

    fun selectDestinationCard(symeNex: DestinationCardDomainEntity) {
        // A card name equal to the localized "unknown" string is passed on as null, so that
        // placeholder text is never used as a destination name.
        val destinationNumber = symeNex.cardName
            .takeIf { it != app.getString(R.string.unknown) }

        viewModelScope.launch(block = SetDestinationCardStateJob(
            this,
            symeNex,
            destinationNumber,
            null
        ) as suspend CoroutineScope.() -> Unit)
    }

    /** Source card picked by its number (the wallet's card of that number, or none). */
    fun setSourceCard(cardNumber: String) {
        viewModelScope.launch { SourceCardLoader(this@CardTransferInquiryViewModel, cardNumber).load() }
    }

    /** Opens or closes the more panel (the manager keeps it hidden without an eligible card). */
    fun changeMoreState() {
        viewModelScope.launch { viewModelScopeHelper.changeMoreState() }
    }

    /** Results of the selection screens and the QR scan, handed to the screen's event handler. */
    fun setDestinationPanFromBottomSheet(symeNex: DestinationCardDomainEntity) = InquiryEventHandler(this, 0)(symeNex)

    /** The destination deposit picked on the deposit list (the "cydeRex" result): the handler's kind 1. */
    fun setMainDestination(cydeRex: CydeRexDomainEntity) = InquiryEventHandler(this, 1)(cydeRex)

    fun setMainSourceDeposit(deposit: Deposit) = InquiryEventHandler(this, 2)(deposit)

    fun setBelneLixFromBottomSheet(belneLix: BelneLixDomainEntity) = InquiryEventHandler(this, 3)(belneLix)

    fun removeDestination(number: String) = InquiryEventHandler(this, 4)(number)

    fun setPanDestinationCardFromQR(result: CardTransferQrResult?) = InquiryEventHandler(this, 5)(result)

    fun onDestinationDescriptionChanged(destinationDescription: TextFieldValue) {
        viewModelScope.launch {
            CardNumberChangeHandler(
                value = destinationDescription,
                model = this@CardTransferInquiryViewModel
            ).handle()
        }
    }


    fun onSourceDescriptionChanged(sourceDescription: TextFieldValue) {
        viewModelScope.launch(
            block = AmountInputEffect(
                inputValue = sourceDescription,
                viewModel = this
            )
        )
    }

    fun onAmountChanged(amount: TextFieldValue) {
        viewModelScope.launch {
            CardNumberLengthHandler(
                value = amount,
                viewModel = this@CardTransferInquiryViewModel
            ).handle()
        }
    }
}
