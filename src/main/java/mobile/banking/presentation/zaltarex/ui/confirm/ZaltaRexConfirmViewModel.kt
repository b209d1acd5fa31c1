/*
 * Holds the confirm screen's state, seeded once from the shared data holder, and updates its OTP
 * state and second PIN as back, cancel and OTP-success events reach onViewStateChanged. Every
 * event, matched or not, is then passed to setViewState. UI model edits and purchase events go
 * through ViewModelCallbackDispatcher. purchase returns a cold flow that runs ChequeDialogTask
 * only when collected. onCleared resets the holder's fields, so a later flow starts from an empty
 * holder.
 */
package mobile.banking.presentation.zaltarex.ui.confirm

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import zaltarex.ZaltaRexDataHolder
import base.ZaltaRexOtpSources
import app.cache2.CardDataSource
import app.cache2.ChequeDialogTask
import app.card.service.PurchaseStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.card.service.ConfirmBackEvent
import app.card.service.ConfirmCancelEvent
import app.card.service.ConfirmInitialEvent
import app.card.service.CardServiceRequest
import app.card.service.CardServiceHost
import app.transfer.ceiling2.ViewModelCallbackDispatcher
import app.card.service.OtpSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.composables2.BaseViewModel2
import mobile.banking.util.AppHelper
import mobile.core.model.zaltarex.SimCardType
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeSuccess
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState

/**
 * Screen state is seeded once from the shared ZaltaRexDataHolder, so the holder must be
 * filled before this view model is created.
 */
class ZaltaRexConfirmViewModel(application: Application, private val zaltaRexDataHolder: ZaltaRexDataHolder, private val useCase: CardDataSource, val dispatchers: ZaltaRexOtpSources) : BaseViewModel2<CardServiceRequest>(application) {

    /**
     * The expiry fields split the card's branch text at '/': a value "x/y" gives month "x" and
     * year "y". Text with no slash fills the month and leaves the year empty, and a null card or
     * branch leaves both empty.
     */
    val state = MutableStateFlow(
        ConfirmUiState(
            card = zaltaRexDataHolder.record,
            selectedPackage = zaltaRexDataHolder.domainItem,
            phoneNumber = TextFieldValue(zaltaRexDataHolder.mobileNumber ?: ""),
            simOperator = zaltaRexDataHolder.simCardOperator,
            simType = zaltaRexDataHolder.simType,
            otpState = AppHelper.getRemainingOtpTime(zaltaRexDataHolder.record?.accountNumber).let {
                // A remaining time of zero means no timer is running for this account, so the
                // screen starts in the empty OTP state instead of a countdown.
                if (it != 0L) RemainedTimeSuccess(it) else IssueCardActivationEmpty
            },
            expireMonth = TextFieldValue(zaltaRexDataHolder.record?.branch?.split('/')?.getOrNull(0) ?: ""),
            expireYear = TextFieldValue(zaltaRexDataHolder.record?.branch?.split('/')?.getOrNull(1) ?: ""),
            isSourceCardSelectable = false
        )
    )

    /**
     * Read-only view for the UI; all writes go through state inside this class.
     */
    val stateFlow: StateFlow<ConfirmUiState> = state.asStateFlow()

    override fun onViewStateChanged(data: CardServiceRequest) {
        // Events matching no branch leave the screen state unchanged.
        when {
            data == ConfirmBackEvent -> {
                // Going back from the OTP step clears the countdown.
                state.value = stateFlow.value.copy(
                    otpState = IssueCardActivationEmpty
                )
            }

            // Cancel sets NoSelection rather than the empty state that back uses.
            data == ConfirmCancelEvent -> {
                state.value = stateFlow.value.copy(
                    otpState = NoSelection
                )
            }

            // Starts the stored timer for the card's account, then shows a 120000 ms (120 second)
            // countdown and fills the second PIN from the response's OTP, or with empty text when
            // that OTP is null.
            data is OtpSuccess -> {
                val record = state.value.card
                AppHelper.startOtpTimer(record?.accountNumber)
                state.value = stateFlow.value.copy(
                    secondPin = TextFieldValue(data.cardOtpResponseDomainEntity.otp ?: ""),
                    otpState = RemainedTimeSuccess(120000L)
                )
            }
        }
        // Runs after the local state update, so the base view state gets each event whether or not
        // a branch matched.
        setViewState(data)
    }

    override fun createInitialState(): CardServiceRequest = ConfirmInitialEvent

    /** The route's UI model edits, e.g. the OTP state (ViewModelCallbackDispatcher case 5, the bound reference the route passes). */
    fun onUiModelChanged(value: ConfirmUiState) {
        ViewModelCallbackDispatcher(this, 5).invoke(value)
    }

    /** The package purchase for [event] (ViewModelCallbackDispatcher case 6): checks, purchase and its stored status. */
    fun purchase(event: PurchaseStateEvent): Flow<Any?> = flow { ChequeDialogTask(useCase, event)(this) }

    /** The screen's purchase or validation event, sent with the action built for it (ViewModelCallbackDispatcher case 6). */
    fun setStateEvent(value: CardServiceHost) {
        ViewModelCallbackDispatcher(this, 6).invoke(value)
    }

    override fun onCleared() {
        zaltaRexDataHolder.record = null
        zaltaRexDataHolder.domainItem = null
        zaltaRexDataHolder.mobileNumber = null
        zaltaRexDataHolder.simCardOperator = null
        // The SIM type is reset to PREPAID rather than null.
        zaltaRexDataHolder.simType = SimCardType.PREPAID
        super.onCleared()
    }
}
