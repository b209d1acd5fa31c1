package mobile.banking.presentation.account.register.ui.nationalcardserial

import app.compose.screens2.ViewModelCallbackAdapter
import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import conversion.AlertCacheStore as CardDependencies
import app.evrabex.register.TelroNixInquiryViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import loan.event.ViewState

/**
 * ViewModel for Neo Bank Registration - National Card Serial screen
 * Handles the logic for collecting National Card serial numbers
 */
class EvraBexCalnoVexSerialViewModel constructor(
    val repository: CardDependencies,
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(application) {

    /**
     * Falls back to an empty navigation model when the route carries none. This is a var because
     * every view state change replaces it with a copy.
     */
    var navigationModel = savedStateHandle
        .toRoute<EvraBexRegisterScreens.CalnoVexSerial>(EvraBexRegisterScreens.CalnoVexSerial.typeMap)
        .neoNavigationModel ?: EvrabexNavigationModel()

    /**
     * Input field for National Card serial number
     */
    val serialFieldState = MutableStateFlow(TextFieldValue())
    /**
     * Read-only view of the serial input for the UI. Writes go through serialFieldState.
     */
    val serialField = serialFieldState.asStateFlow()

    /** Whether the serial route's OK button is on: a serial has been entered (no other rule stands for it). */
    val okEnabled = serialField
        .map { it.text.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Create initial state for the EvraBex National Card Serial screen
     */
    /** Sends the entered national card serial (ViewModelActionLambda case 9, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, EvraBexCalnoVexSerialViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 9).invoke()
    }

    /** Validates and keeps the entered national card serial (ViewModelCallbackAdapter case 10, the bound reference routes pass). */
    fun setNationalCodeSerial(value: TextFieldValue) {
        ViewModelCallbackAdapter(1, this, EvraBexCalnoVexSerialViewModel::class.java, "setNationalCodeSerial", "setNationalCodeSerial(Ljava/lang/Object;)V", 0, 10).invoke(value)
    }

    override fun createInitialState(): ViewState {
        return TelroNixInquiryViewState(null)
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws ClassCastException for any other ViewState, so callers must only pass
        // TelroNixInquiryViewState.
        data as TelroNixInquiryViewState
        setViewState(data)
        // Captures the serial text present at this moment. Later edits to the field are not
        // reflected until the next state change.
        navigationModel = navigationModel.copy(
            cardSerial = serialField.value.text,
        )
    }


}
