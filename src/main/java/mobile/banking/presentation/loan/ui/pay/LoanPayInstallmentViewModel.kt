package mobile.banking.presentation.loan.ui.pay

import app.actions.ViewModelFunctionRef
import android.app.Application
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.ui.components.ContentState
import app.picker.ui.PersianDatePicker
import app.actions.StringHelpers
import installments.InstallmentDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import wallet.state.WalletState
import loan.model.LoanPayInstallmentRequestDomainEntity as LoanPayInstallmentRequest
import loan.model.LoanPaySatchelInstallmentRequest
import mobile.banking.application.MobileApplication
import mobile.banking.presentation.loan.navigation.LoanScreens
import payevent.AmountChanged
import payevent.FetchInstallmentsEvent
import payevent.PayInstallmentEvent
import payevent.PayInstallmentIdle
import app.lorvilix.PayInstallmentSuccess
import app.lorvilix.ScopedEvents as PayInstallmentViewState
import payevent.PaySatchelInstallmentEvent
import payevent.StateEventBase
import app.loan.payment.PayInstallmentDependencies
import loan.payment.ui.LoanPayInstallmentUiModel
import timeline.TimelineState
import timeline.TimelineStateFactory
import loan.event.ViewState
import java.util.Date

class LoanPayInstallmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val payInstallmentDependencies: PayInstallmentDependencies,
    val paySatchelInstallmentDependencies: PayInstallmentDependencies,
    val installmentDependencies: InstallmentDependencies
) : BaseViewModel2<ViewState>(application) {

    val route = savedStateHandle.toRoute<LoanScreens.PayInstallment>()

    // the picker starts ten days from now
    val datePicker: PersianDatePicker = run {
        val date: TimelineState = TimelineStateFactory(Date().time + 864000000)
        PersianDatePicker(date.month, date.year, date.day, TimelineStateFactory().year, 40)
    }

    val _uiModel = MutableStateFlow(
        LoanPayInstallmentUiModel(
            route.loanNumber,
            route.loanName,
            route.payForOther,
            null,
            TextFieldValue(
                text = route.defaultAmount ?: "",
                selection = TextRange(route.defaultAmount?.length ?: 0)
            ),
            ContentState.Loading,
            route.defaultAmount?.toLongOrNull(),
            TextFieldValue(),
            TextFieldValue(),
            StringHelpers.displayTextOf(datePicker.calendar),
            datePicker
        )
    )
    val uiModel = _uiModel.asStateFlow()
    /**
     * This is null when no pending loan has the route's loan number, and then every request
     * carries a null respite serial.
     */
    val loanItem = WalletState.pendingItems?.find { it.loanNumber == route.loanNumber }

    init {
        viewStateFlow.onEach { onViewStateChanged(it ?: return@onEach) }.launchIn(viewModelScope)
        val amount = route.defaultAmount
        // Installments are fetched only when the route has no amount and the loan is not paid for
        // another customer.
        // Otherwise the route amount seeds the field directly; a non-numeric amount becomes a null
        // amount shown as empty text.
        if (amount == null && !route.payForOther) {
            sendAction(FetchInstallmentsEvent(uiModel.value.loanNumber, loanItem?.respiteSerial))
        } else {
            setViewState(AmountChanged(amount?.toLongOrNull()))
        }
    }

    override fun onViewStateChanged(data: ViewState) {
        // This throws ClassCastException if a state that is not a PayInstallmentViewState reaches
        // this handler.
        data as PayInstallmentViewState
        when (data) {
            is AmountChanged -> {
                val value = _uiModel.value
                val amount = data.amount
                // The text is rebuilt from the parsed Long, so leading zeros are dropped; for
                // example, an amount of "00150" shows as "150".
                val text = amount?.toString() ?: ""
                _uiModel.value = value.copy(
                    amount = TextFieldValue(
                        text = text,
                        selection = TextRange(text.length)
                    ),
                    maxInstallmentAmount = amount
                )
            }

            is PayInstallmentSuccess -> {
                // The refresh runs only when the success state carries a number.
                data.number?.let {
                    MobileApplication.AppViewModel.saveDepositList(arrayListOf(it))
                }
            }

            else -> Unit
        }

        // Every state, including the ones handled above, is forwarded only after the ui model is
        // updated.
        setViewState(data)
    }

    /** Sets the picked satchel expiration date and its text (ViewModelFunctionRef kind 4, the bound reference routes pass). */
    fun setSatchelExpirationDate(year: Int, month: Int, day: Int) {
        ViewModelFunctionRef(3, this, LoanPayInstallmentViewModel::class.java, "setSatchelExpirationDate", "setSatchelExpirationDate(III)V", 0, 4).invoke(year, month, day)
    }

    override fun createInitialState(): ViewState = PayInstallmentIdle

    /**
     * Replaces the whole ui model with the one the screen built.
     */
    fun onUiModelChanged(uiModel: LoanPayInstallmentUiModel) {
        _uiModel.value = uiModel
    }

    fun payInstallment(loanPayInstallmentUiModel: LoanPayInstallmentUiModel) {
        val amount = loanPayInstallmentUiModel.amount
        val deposit = loanPayInstallmentUiModel.selectedDeposit

        val selectedDeposit = uiModel.value.selectedDeposit

        // The branch is chosen from the deposit currently held in state, while the request fields
        // come from the passed model, including its deposit and satchel title and description.
        if (selectedDeposit != null && selectedDeposit.isSatchelActive) {
            val request = LoanPaySatchelInstallmentRequest(
                amount = amount.text.toLongOrNull(),
                respiteSerial = loanItem?.respiteSerial,
                depositNumber = deposit?.number,
                loanNumber = loanPayInstallmentUiModel.loanNumber,
                loanName = loanPayInstallmentUiModel.loanName,
                satchelExpiredDate = loanPayInstallmentUiModel.satchelExpirationDate,
                satchelTitle = loanPayInstallmentUiModel.satchelTitle?.text,
                satchelDescription = loanPayInstallmentUiModel.satchelDescription?.text
            )
            sendAction(PaySatchelInstallmentEvent(request))
            // Returning here ensures a satchel payment never also sends the plain installment
            // request below.
            return
        }

        val loanNumber = uiModel.value.loanNumber
        val request = LoanPayInstallmentRequest(
            loanItem?.respiteSerial,
            amount.text.toLongOrNull(),
            deposit?.number,
            loanNumber,
            loanPayInstallmentUiModel.loanName
        )
        sendAction(PayInstallmentEvent(request))
    }

    /** The screen's action (ViewModelActionLambda): pays with the ui model as it stands. */
    fun onAction() = payInstallment(uiModel.value)

    fun sendAction(stateEvent: StateEventBase) {
        // This `when` has no else branch, so every StateEventBase subtype must be mapped here.
        val repositoryEvent = when (stateEvent) {
            is PayInstallmentEvent -> payInstallmentDependencies(stateEvent)
            is FetchInstallmentsEvent -> installmentDependencies(stateEvent)
            is PaySatchelInstallmentEvent -> paySatchelInstallmentDependencies(stateEvent)
        }
        handleStateEvent(stateEvent, repositoryEvent)
    }
}
