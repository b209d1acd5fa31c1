package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.MANAGE_CARD_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE_NAVIGATION_KEY
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.MANAGE_CARD_SUBSIDIARY_DEPOSIT_NAVIGATION_KEY
import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.compose.ui.text.AnnotatedString
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.entity.Deposit
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import app.recordstore.RecordStore
import app.recordstore.SeedSource
import app.repository3.CardDepositDependencies
import drabeza.ObviTorStateEvent
import drabeza.CommissionRequestEvent
import drabeza.RemoveDrabeZaStateEvent
import drabeza.DepositStateEvent as DrabeZaEvent
import drabeza.DrabeZaIdle
import drabeza.DrabeZaInit
import drabeza.DrabeZaLoaded
import drabeza.DrabeZaState
import wallet.state.WalletState

class ManageEvdeViaDepositViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val seedSource: SeedSource,
    private val dependencies: CardDepositDependencies,
    private val removeDependencies: CardDepositDependencies,
    private val recordStore: RecordStore
) : BaseViewModel<DrabeZaState>(application) {

    // The typed ManageDrabeZa route (NavigationCallback's add-success branch); the string graph
    // (manageEvdeViaDepositNavigation) hands the same two values on in its bundle instead.
    private val manageDrabeZaRoute = savedStateHandle.toRoute<ManageEvdeViaDepositScreens.ManageDrabeZa>(
        ManageEvdeViaDepositScreens.ManageDrabeZa.typeMap
    )

    /**
     * If the route carries no card, an empty model is used so that sourceCard is never null.
     */
    private val sourceCardState: MutableStateFlow<SourceCardResponseDomainModel> = MutableStateFlow(manageDrabeZaRoute.sourceCard
        ?: savedStateHandle.get<SourceCardResponseDomainModel>(MANAGE_CARD_SUBSIDIARY_DEPOSIT_NAVIGATION_KEY) ?: SourceCardResponseDomainModel())
    val sourceCard = sourceCardState.asStateFlow()

    /** The subsidiary deposit picked for removal (its row's delete button), as PelvoVoAction kind 0 reads it. */
    val depositNumber = MutableStateFlow<String?>(null)

    /** The add screen's success text, handed on by the route (empty when none). */
    val successMessage: String =
        manageDrabeZaRoute.successMessage
            ?: savedStateHandle.get<String>(MANAGE_CARD_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE_NAVIGATION_KEY) ?: ""

    private val selectedState = MutableStateFlow<Deposit?>(null)
    val selectedDeposit = selectedState.asStateFlow()

    /**
     * Mirrors the view state flow; collecting it keeps an active subscriber while the screen lives
     * in viewModelScope.
     */
    private val collectFlowRunner = combine(viewStateFlow) { states -> states.first() }
        .onCompletion { }

    private var collectJob: Job? = null

    private val loadingState = MutableStateFlow(false)
    val busy = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<Any?>(null)
    private val error = errorState.asStateFlow()

    /** The head of the message queue: the result of the last add/remove, until the screen clears it. */
    val resultState get() = queueFlow

    override fun onViewStateChanged(data: DrabeZaState) {
        val isInit = data is DrabeZaInit

        // An Init state launches the collector only when none is running yet.
        if (isInit) {
            // Refresh the card from the cached wallet items
            sourceCardState.value =
                WalletState.itemsById?.get(sourceCard.value.cardNumber) ?: SourceCardResponseDomainModel()

            if (collectJob?.isActive != true) {
                collectJob = viewModelScope.launch {
                    collectFlowRunner.collect()
                }
            }
        }

        // The Loaded state refreshes the card the same way, so changes to subsidiary deposits show
        // up in the card.
        if (data is DrabeZaLoaded) {
            sourceCardState.value =
                WalletState.itemsById?.get(sourceCard.value.cardNumber) ?: SourceCardResponseDomainModel()
        }
        // The card is updated before the state is published, so observers of the new state see the
        // refreshed card.
        setViewState(data)
    }

    override fun createInitialState(): DrabeZaState {
        return DrabeZaIdle
    }

    fun handleEvent(event: DrabeZaEvent) {
        // This `when` has no else branch, so every new DrabeZaEvent subtype needs a
        // branch here for it to compile.
        val flow = when (event) {
            CommissionRequestEvent -> seedSource.getCommission(event)

            is ObviTorStateEvent -> dependencies.obviTor(event)

            is RemoveDrabeZaStateEvent -> removeDependencies.removeDrabeZa(event)
        }

        handleStateEvent(event, flow)
    }

    /** The deposit picked in the add sheet; the commission dialog shows it and obviTor adds it. */
    fun onDepositSelected(deposit: Deposit?) {
        selectedState.value = deposit
    }

    /** Adds the selected deposit to the card (the commission dialog's confirm; SwitchLambda 1's body). */
    fun obviTor() {
        handleEvent(ObviTorStateEvent(AddEvdeViaDepositRequestDomainEntity(sourceCard.value.cardNumber, selectedDeposit.value?.number)))
    }

    /** Whether the remove dialog shows (a row's delete button opens it; confirm or dismiss closes it). */
    val showRemoveDepositDialog = MutableStateFlow(false)

    /** The dialog's delete button is enabled only while a deposit number is held (PelvoVoAction kind 0 sends only then). */
    val removeDepositEnabled: Flow<Boolean> = depositNumber.map { !it.isNullOrEmpty() }

    /**
     * The remove dialog's message: the number of the deposit it removes. Null while no number is
     * held, and RemoveDepositDialog then draws nothing.
     */
    val removeDepositDialogText: StateFlow<AnnotatedString?> = depositNumber
        .map { number -> number?.let { AnnotatedString(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** A row's delete button: keeps its number and opens the remove dialog. */
    fun onDeleteDepositClick(number: String) {
        depositNumber.value = number
        showRemoveDepositDialog.value = true
    }

    /** The remove dialog's confirm (PelvoVoAction kind 0): removes the held deposit from the card, if any. */
    fun removeDeposit() {
        showRemoveDepositDialog.value = false
        val number = depositNumber.value
        if (!number.isNullOrEmpty()) {
            handleEvent(RemoveDrabeZaStateEvent(RemoveEvdeViaDepositRequestDomainEntity(sourceCard.value.cardNumber, number)))
        }
    }

    /** The remove dialog's dismiss: closes it and drops the held number (LoadDepositCoroutine's clears). */
    fun dismissRemoveDialog() {
        showRemoveDepositDialog.value = false
        depositNumber.value = null
    }

    /** Whether any deposit may still be added to the card (the add sheet opens only then, as ActionRunnable's add click). */
    fun hasSelectableDeposits(card: SourceCardResponseDomainModel?): Boolean = RecordStore.hasDepositSubsidiary(card)

    /** Reloads the card from the cached wallet items, as the Init and Loaded states do. */
    fun refreshSourceCard() {
        sourceCardState.value =
            WalletState.itemsById?.get(sourceCard.value.cardNumber) ?: SourceCardResponseDomainModel()
    }

    /** Drops the shown result (the queue head). */
    fun clearResult() {
        removeFirstEvent()
    }
}
