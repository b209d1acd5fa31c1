package mobile.banking.presentation.wallet.ui.list

import app.compose.screens2.ViewModelCallbackAdapter
import android.app.Application

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import app.wallet.balance.WalletBalanceMapper

import walletdata.WalletDataHolder

import transfer.ceiling.result.StateEvent

import loan.event.ViewState

import app.wallet.balance.WalletListRepository

import app.composables2.BaseViewModel2

import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletListViewState

import wallet.events.WalletBalanceStateEvent
import walletevent.WalletEventMarker
import app.wallet.ui2.ContentStateMapper

/**
 * Holds the wallet list and applies per-wallet balance updates as view states arrive, replacing
 * one account at a time matched by accountNumber.
 */
class WalletListViewModel(
    application: Application,
    private val walletRepository: WalletListRepository,
    private val serviceRepository: WalletBalanceMapper,
    private val walletDataHolder: WalletDataHolder,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Requests the wallet list as soon as the view model is created; the result comes back through
     * onViewStateChanged as ListSuccess.
     */
    init {
        viewModelScope.launch {
            dispatchEffect(WalletEventMarker)
        }
    }

    /**
     * Starts with every field null, so accounts is null and every balance branch below is a no-op
     * until a ListSuccess stores a real list.
     */
    private val walletListState = MutableStateFlow(
        WalletCollectionResponseDomainEntity(null, null, null, null, null, null, null, null)
    )
    val walletListFlow = walletListState.asStateFlow()

    /**
     * The screen's content state (ContentStateMapper) for each view state and running flag; combine
     * emits only after both flows have emitted at least once.
     */
    val combinedViewState = combine(viewStateFlow, eventFlow) { viewState, event ->
        ContentStateMapper(this)(viewState as? WalletListViewState ?: WalletListViewState.Loading, event)
    }.onCompletion { }

    /** Asks the wallet balance on the user's request (ViewModelCallbackAdapter case 17, the bound reference routes pass). */
    fun inquiryBalanceByUserAction(value: Any?) {
        ViewModelCallbackAdapter(1, this, WalletListViewModel::class.java, "inquiryBalanceByUserAction", "inquiryBalanceByUserAction(Ljava/lang/Object;)V", 0, 17).invoke(value)
    }

    /** Set once the second, user-triggered balance round has been asked, so it runs only once. */
    private var balancesRequestedSecond = false

    /**
     * The route calls this after each queued response (SideEffect); the first time a wallet's balance
     * has failed, it asks those balances once more, as the user's own inquiry does (isTriggerByUser).
     * Only once, so the responses it brings do not start another round.
     */
    fun getBalancesByUserActionsSecond() {
        if (balancesRequestedSecond) return
        val failed = walletListState.value.accounts?.filter { it.balanceState is BalanceState.Error }
        if (failed.isNullOrEmpty()) return
        balancesRequestedSecond = true
        failed.forEach { walletInfo ->
            dispatchEffect(
                WalletBalanceStateEvent(
                    WalletBalanceRequestDomainEntity(
                        accountNumber = walletInfo.accountNumber,
                    ).apply { this.isTriggerByUser = true }
                )
            )
        }
    }

    override fun createInitialState(): ViewState {
        return WalletListViewState.Loading
    }

    override fun onViewStateChanged(data: ViewState) {
        // Throws ClassCastException if any state other than a WalletListViewState reaches this
        // view model.
        val newState = data as WalletListViewState

        setViewState(newState)

        // Each balance branch copies the matching account and rebuilds the list so the StateFlow
        // emits a new value; if no account matches, the list is rebuilt unchanged.
        when (newState) {
            is WalletListViewState.BalanceStart -> {
                // Mark the specific wallet item as starting its balance check.
                val walletToUpdate = walletListState.value.accounts?.find { it.accountNumber == newState.accountNumber }
                val updatedWallet = walletToUpdate?.copy(balanceState = BalanceState.Start)
                val updatedList =
                    walletListState.value.accounts?.map { if (it.accountNumber == updatedWallet?.accountNumber && updatedWallet != null) updatedWallet else it }
                walletListState.value = walletListState.value.copy(accounts = updatedList)
            }

            is WalletListViewState.BalanceLoading -> {
                // Update the specific wallet item to show a loading spinner.
                val walletToUpdate = walletListState.value.accounts?.find { it.accountNumber == newState.accountNumber }
                // Clears the old balance so a stale amount is not shown while the refresh runs.
                val updatedWallet = walletToUpdate?.copy(
                    actualBalance = null,
                    totalAmount = null,
                    balanceState = BalanceState.Loading("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc")
                )
                val updatedList =
                    walletListState.value.accounts?.map { if (it.accountNumber == updatedWallet?.accountNumber && updatedWallet != null) updatedWallet else it }
                walletListState.value = walletListState.value.copy(accounts = updatedList)
            }

            is WalletListViewState.BalanceSuccess -> {
                // Create a new WalletInfoResponseDomainEntity by merging the existing one with the balance data.
                val originalWallet = walletListState.value.accounts?.find { it.accountNumber == newState.walletBalanceDomainEntity?.accountNumber }
                // Keeps the account's other fields and overwrites only the balance fields from the
                // response; a null entity leaves originalWallet null and the list unchanged.
                val updatedWallet = originalWallet?.copy(
                    date = newState.walletBalanceDomainEntity?.date,
                    clientRequestId = newState.walletBalanceDomainEntity?.clientRequestId,
                    actualBalance = newState.walletBalanceDomainEntity?.actualBalance,
                    holdBalance = newState.walletBalanceDomainEntity?.holdBalance,
                    quarterBalance = newState.walletBalanceDomainEntity?.quarterBalance,
                    totalAmount = newState.walletBalanceDomainEntity?.totalAmount,
                    accountType = newState.walletBalanceDomainEntity?.accountType,
                    accountTitle = newState.walletBalanceDomainEntity?.accountTitle,
                    availableBalance = newState.walletBalanceDomainEntity?.availableBalance,
                    balanceState = BalanceState.Success
                )
                // Update the wallet list with the new wallet information.
                val updatedList = walletListState.value.accounts?.map { if (it.accountNumber == updatedWallet?.accountNumber && updatedWallet != null) updatedWallet.copy() else it }
                walletListState.value = walletListState.value.copy(accounts = updatedList)
            }

            is WalletListViewState.BalanceError -> {
                // In case of an error, update the wallet item to show the error message.
                val walletToUpdate = walletListState.value.accounts?.find { it.accountNumber == newState.accountNumber }
                // Drops the balance amounts so an error is never shown next to an old figure.
                val updatedWallet = walletToUpdate?.copy(
                    actualBalance = null,
                    totalAmount = null,
                    balanceState = BalanceState.Error(newState.message)
                )
                val updatedList =
                    walletListState.value.accounts?.map { if (it.accountNumber == updatedWallet?.accountNumber && updatedWallet != null) updatedWallet else it }
                walletListState.value = walletListState.value.copy(accounts = updatedList)
            }

            is WalletListViewState.ListSuccess -> {
                // When the main list of wallets is fetched successfully...
                newState.walletListDomainEntity?.let { walletList ->
                    // Store the fetched list as the new master list.
                    walletListState.value = walletList
                    // Only a non-null account list triggers balance requests; an empty list
                    // triggers none.
                    walletList.accounts?.apply {
                        // This snapshot copy is filled but not read afterwards.
                        val accountsSnapshot = SnapshotStateList<WalletInfoResponseDomainEntity>()
                        accountsSnapshot.addAll(this)

                        // Now, trigger a balance check for each newly fetched wallet.
                        forEach { walletInfo ->
                            dispatchEffect(
                                WalletBalanceStateEvent(
                                    WalletBalanceRequestDomainEntity(
                                        accountNumber = walletInfo.accountNumber,
                                    ).apply { this.isTriggerByUser = false }
                                )
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Routes an event to its repository call; any event type other than these two throws
     * NotImplementedError.
     */
    fun dispatchEffect(effect: StateEvent) {
        handleStateEvent(
            effect, when (effect) {
                // Compared by equality, which matches when WalletEventMarker is an object.
                WalletEventMarker -> walletRepository.attempt(effect)
                is WalletBalanceStateEvent -> serviceRepository.attempt(effect)
                else -> TODO("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0631\u0627\u062e\u0648\u0627\u0646\u06cc \u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0631\u062f \u0646\u0638\u0631")
            }
        )
    }

    /**
     * Resets the shared holder so the next screen starts with no cached list, no errors and zero
     * refresh times.
     */
    override fun onCleared() {
        walletDataHolder.let {
            it.walletListHolder.clear(null)
            it.lastRefreshTime.value = 0L
            it.lastBalanceTime.value = 0L
            it.errorHolder.clear(null)
        }
        // Called last so the holder is reset before the base class clears its own state.
        super.onCleared()
    }
}
