package mobile.banking.presentation.wallet.ui.invoice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.actions.StringHelpers
import app.composables2.BaseViewModel2
import app.wallet.CoroutineDispatchers
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker
import kotlinx.coroutines.launch
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.presentation.wallet.navigation.WalletScreens

/**
 * Builds the first statement query for the wallet passed through the route.
 */
class WalletInvoiceInquiryViewModel(
    val useCase: CoroutineDispatchers,
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<WalletInvoiceInquiryViewState>(application) {
    @JvmField
    val walletInfo: WalletInfoResponseDomainEntity = savedStateHandle
        .toRoute<WalletScreens.WalletInvoiceInquiryScreen>(WalletScreens.WalletInvoiceInquiryScreen.typeMap)
        .walletInfoResponseDomainEntity

    /**
     * Start and end pickers are created separately so each range bound keeps its own calendar.
     */
    @JvmField
    val startPicker: PersianDatePicker = PersianDatePicker()
    @JvmField
    val endPicker: PersianDatePicker = PersianDatePicker()
    /**
     * Default window covers the whole day, 00:00 to 23:59.
     */
    val startTime: TimePicker = TimePicker("00", "00")
    val endTime: TimePicker = TimePicker("23", "59")

    override fun createInitialState(): WalletInvoiceInquiryViewState {
        // Initial query asks for page 1 and has not reached the end of results.
        return WalletInvoiceInquiryViewState(
            request = WalletInvoiceRequestDomainEntity(
                pageNumber = 1,
                accountNumber = walletInfo.accountNumber,
                startDate = StringHelpers.displayTextOf(startPicker.calendar),
                endDate = StringHelpers.displayTextOf(endPicker.calendar),
                startHour = "00",
                startMinute = "00",
                endHour = "23",
                endMinute = "59",
                isHourOptionEnabled = false
            ),
            endReach = false,
        )
    }

    /**
     * The query's start time (TimeSelectionHandler kind 0). As the compiled bodies beside it
     * (WalletInvoiceTextUpdate, WalletInvoiceFlagUpdate), the request of a copied state is updated and
     * the copy published.
     */
    fun setStartTime(hour: String, minute: String) {
        val state = viewStateOrDefault.copy()
        state.request?.startHour = hour
        state.request?.startMinute = minute
        setViewState(state)
    }

    /** The query's end time (TimeSelectionHandler's other kind). */
    fun setEndTime(hour: String, minute: String) {
        val state = viewStateOrDefault.copy()
        state.request?.endHour = hour
        state.request?.endMinute = minute
        setViewState(state)
    }

    /** Whether the hour range is part of the query (the sheet's switch; WalletInvoiceFlagUpdate's body). */
    fun updateNeedConfirm(flag: Boolean) {
        val state = viewStateOrDefault.copy()
        state.request?.isHourOptionEnabled = flag
        setViewState(state)
    }

    /**
     * The query starts over (WalletInvoiceRefreshGate): the first page of the default window is published again,
     * with the wallet that WalletInfoLoader put in the state (the form's header shows it).
     */
    fun refresh() = setViewState(createInitialState().copy(walletItem = viewStateOrDefault.walletItem))

    override fun onViewStateChanged(data: WalletInvoiceInquiryViewState) {
        val state = data
        viewModelScope.launch { }
    }
}
