/*
 * Prepares the input form for an invoice request. On creation it reads the navigation route's card
 * number, source deposit number, flag and source-button setting, looks up the card in WalletState
 * and the deposit in SessionState, and copies them into the view state. createInitialState
 * supplies the default date pickers, a 00:00 to 23:59 time window and ten invoices. Each later
 * state change is handed to BasicInfoEntityEffect in viewModelScope.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.actions.StringHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.enums.InvoiceType
import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens
import mobile.banking.session.SessionState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker
import app.deposit6.DepositRemoteSource
import deposit.inputform.coroutines.BasicInfoEntityEffect
import kotlinx.coroutines.CoroutineScope
import wallet.state.WalletState

class TelreVanInputFormViewModel(

    application: Application,val invoiceInteractor: DepositRemoteSource, savedStateHandle: SavedStateHandle

):BaseViewModel2<DepositInvoiceBasicInformationViewState>(application){
    @JvmField
    val firstInputField = PersianDatePicker()
    @JvmField
    val secondInputField = PersianDatePicker()
    /**
     * These defaults match the startHour, startMinute, endHour and endMinute strings set in
     * createInitialState.
     */
    val startTime = TimePicker(hourValue = "00" , minuteValue = "00")
    val endTime = TimePicker(hourValue = "23" , minuteValue = "59")
    /**
     * Holds the source card found by the route's card number; it stays null when
     * WalletState.itemsById is null or has no entry for that number.
     */
    private val stateFlow = MutableStateFlow<SourceCardResponseDomainModel?>(null)
    val sourceCard: StateFlow<SourceCardResponseDomainModel?> = stateFlow.asStateFlow()
    init {
        // Each toRoute call decodes the same route again, so all these reads see the same values.
        val cardNumber = savedStateHandle.toRoute<TelreVanScreens.InputScreen>().cardNumber
        val sourceDepositNumber = savedStateHandle.toRoute<TelreVanScreens.InputScreen>().sourceDepositNumber
        WalletState.itemsById?.get(cardNumber)?.let { stateFlow.value = it }

        val invoiceType: InvoiceType
        // For example, flag 3 gives TelreVan; a null flag or any value outside 1 to 4 gives
        // NotSpecified.
        when(savedStateHandle.toRoute<TelreVanScreens.InputScreen>().flag?.toInt()){
            1-> invoiceType = InvoiceType.InvoiceFromCards
            2 -> invoiceType = InvoiceType.InvoiceFromTopServices
            3->invoiceType = InvoiceType.TelreVan
            4->invoiceType = InvoiceType.TelreVanForCard
            else->invoiceType = InvoiceType.NotSpecified
        }
        // Null when the route has no source deposit number or SessionState has no deposit under
        // it, which also leaves amountInfos and currencyName null below.
        val deposit = sourceDepositNumber?.let { SessionState.depositsByKey[it] }

        // copy keeps every default field from the current or initial state and replaces only the
        // route-derived ones.
        setViewState(
            (getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).copy(
                selectedDeposit = deposit,
                enableServiceSourceButton = savedStateHandle.toRoute<TelreVanScreens.InputScreen>().showSourceButton,
                amountInfos = deposit?.geAllAmounts(),
                currencyName = deposit?.currencyName,
                invoiceType = invoiceType,
                cardNumber = cardNumber,
            )
        )

    }


    /** Whether a request of this form is running, as the route last saw the busy flag ([eventFlow]). */
    var isBusy: Boolean = false

    /** The route hands on each change of the busy flag; the form keeps it. */
    fun onEventStateChanged(busy: Boolean) {
        isBusy = busy
    }

    /**
     * Each state change starts a new coroutine, so several BasicInfoEntityEffect runs can overlap.
     */
    override fun onViewStateChanged(data: DepositInvoiceBasicInformationViewState) {
        val state = data as DepositInvoiceBasicInformationViewState
        viewModelScope.launch(
            block = BasicInfoEntityEffect(state, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The hour and minute strings here must agree with the startTime and endTime pickers, which
     * hold the same values.
     */
    override fun createInitialState(): DepositInvoiceBasicInformationViewState = DepositInvoiceBasicInformationViewState(
        serviceOnChecked = false,
        numberOfInvoices = "10",
        fromDate = StringHelpers.displayTextOf(firstInputField.calendar),
        toDate = StringHelpers.displayTextOf(secondInputField.calendar),
        startHour = "00",
        startMinute = "00",
        endHour = "23",
        endMinute = "59",
    )

}
