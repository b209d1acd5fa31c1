package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add

import android.app.Application
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.recordstore.RecordStore
import app.recordstore.SeedSource
import app.repository3.CardDepositDependencies
import drabeza.ObviTorStateEvent
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import mobile.banking.entity.Deposit
import drabeza.CommissionRequestEvent
import drabeza.DepositStateEvent as DrabeZaEvent
import drabeza.DrabeZaIdle
import drabeza.DrabeZaLoaded
import drabeza.DrabeZaState
import wallet.state.WalletState

class AddEvdeViaDepositViewModel(
    application: Application,
    private val seedSource: SeedSource,
    private val dependencies: CardDepositDependencies,
    private val recordStore: RecordStore
) : BaseViewModel<DrabeZaState>(application) {

    /**
     * Starts as null, so the first lookup in onViewStateChanged uses a null card number.
     */
    private val sourceCardState = MutableStateFlow<SourceCardResponseDomainModel?>(null)
    val sourceCard = sourceCardState.asStateFlow()

    private val errorState = MutableStateFlow<Any?>(null)
    private val error = errorState.asStateFlow()

    override fun onViewStateChanged(data: DrabeZaState) {
        if (data is DrabeZaLoaded) {
            // On a loaded state, the source card is re-read from the cached wallet items by its
            // card number; it becomes null if there is no cache or no match.
            sourceCardState.value = WalletState.itemsById?.get(sourceCard.value?.cardNumber)
        }
        setViewState(data)
    }

    override fun createInitialState(): DrabeZaState {
        return DrabeZaIdle
    }

    fun handleEvent(event: DrabeZaEvent) {
        val flow = when (event) {

            // CommissionRequestEvent is matched by equality, not by type, so it must be a single
            // object.
            CommissionRequestEvent -> seedSource.getCommission(event)

            is ObviTorStateEvent -> dependencies.obviTor(event)

            else -> null
        }

        if (flow != null) {
            handleStateEvent(event, flow)
        }
    }

    /** The deposit picked in the route's sheet (obvitor.AddEvdeViaDepositRoute reads it as cydeRex). */
    private val cydeRexState = MutableStateFlow<Deposit?>(null)
    val cydeRex = cydeRexState.asStateFlow()

    fun selectSourceCard(card: SourceCardResponseDomainModel?) {
        sourceCardState.value = card
    }

    fun selectDeposit(deposit: Deposit?) {
        cydeRexState.value = deposit
    }

    /**
     * Written from its caller (obvitor.DrabeZaScreenKt: a card that already holds sub-deposits opens the add or
     * remove screen when this passes, else the deposit-count dialog): no count limit is told anywhere, so it passes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun canObviTor(card: SourceCardResponseDomainModel): Boolean = true

    /** Sends the selected card and deposit numbers, as the compiled confirm (CaseInvoker 28) does. */
    fun obviTor() {
        handleEvent(ObviTorStateEvent(AddEvdeViaDepositRequestDomainEntity(sourceCard.value?.cardNumber, cydeRex.value?.number)))
    }
}
