package mobile.banking.presentation.account.register.ui.sign

import android.net.Uri
import app.viewmodel.callbacks.ViewModelFunctionReference
import conversion.AlertCacheStore
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import app.neo.register2.TelroNixSignViewState
import loan.event.ViewState

class EvrabexSignViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: AlertCacheStore
) : BaseViewModel2<ViewState>(application) {

    /**
     * Falls back to a default model when the route carries none. This is a var because inquiry
     * results are copied into it.
     */
    var navigationModel = savedStateHandle
        .toRoute<EvraBexRegisterScreens.ClientSign>(EvraBexRegisterScreens.ClientSign.typeMap)
        .neoNavigationModel
        ?: EvrabexNavigationModel()

    /**
     * The step counter starts at 1, not 0.
     */
    val stepField = MutableStateFlow(1)
    val stepFlow = stepField.asStateFlow()
    /**
     * Code, timer and resend values stay null until they are set.
     */
    val codeField = MutableStateFlow<String?>(null)
    val codeFlow = codeField.asStateFlow()
    val timerFlow = MutableStateFlow<String?>(null)
    val resendField = MutableStateFlow<String?>(null)
    val resendFlow = resendField.asStateFlow()

    /**
     * Mutating the list in place does not change the flow's value, so collectors only see a new
     * emission when a new list is assigned.
     */
    val itemsField = MutableStateFlow(ArrayList<Any>())
    val itemsFlow: StateFlow<ArrayList<Any>> = itemsField

    /**
     * Create initial state for the EvraBex Sign screen
     */
    /** Keeps the chosen step (ViewModelFunctionReference kind 2, the bound reference routes pass). */
    fun onTabChanged(value: Int) {
        ViewModelFunctionReference(1, this, EvrabexSignViewModel::class.java, "onTabChanged", "onTabChanged(Ljava/lang/Object;)V", 0, 2).invoke(value)
    }

    /** Loads the chosen signature picture (ViewModelFunctionReference kind 3, the bound reference routes pass). */
    fun onSelectedImageUriChange(value: Uri?) {
        ViewModelFunctionReference(1, this, EvrabexSignViewModel::class.java, "onSelectedImageUriChange", "onSelectedImageUriChange(Ljava/lang/Object;)V", 0, 3).invoke(value)
    }

    override fun createInitialState(): ViewState {
        return TelroNixSignViewState(null)
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws for any state that is not a TelroNixSignViewState.
        data as TelroNixSignViewState
        setViewState(data)
        (data as TelroNixSignViewState).personInquiryDomainEntity?.let {

            // Runs only when an inquiry entity is present; otherwise the navigation model is left
            // unchanged. The listed person fields overwrite the current ones, and every other
            // field is kept as it was.
            this.navigationModel = this.navigationModel.copy(
                fatherName = it.fatherName,
                nationalCode = it.nationalCode,
                birthDay = it.birthDay,
                sex = it.sex,
                personType = it.personType,
                chequeName = it.chequeName,
                fatherBirthDay = it.fatherBirthDay,
                job = it.job,
                economicCode = it.economicCode,
                postalCode = it.postalCode
            )

        }
    }
}
