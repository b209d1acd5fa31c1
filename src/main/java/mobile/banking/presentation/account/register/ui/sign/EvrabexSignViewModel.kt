package mobile.banking.presentation.account.register.ui.sign

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.path.PathState
import evrabex.sign.ui.submitSignImage
import kotlinx.coroutines.launch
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
    internal val repository: AlertCacheStore
) : BaseViewModel2<TelroNixSignViewState>(application) {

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
    val codeField = MutableStateFlow<Bitmap?>(null)
    val codeFlow = codeField.asStateFlow()
    val timerFlow = MutableStateFlow<Uri?>(null)
    val resendField = MutableStateFlow<Bitmap?>(null)
    val resendFlow = resendField.asStateFlow()

    /**
     * Mutating the list in place does not change the flow's value, so collectors only see a new
     * emission when a new list is assigned.
     */
    val itemsField = MutableStateFlow(ArrayList<PathState>())
    val itemsFlow: StateFlow<ArrayList<PathState>> = itemsField

    /**
     * Create initial state for the EvraBex Sign screen
     */
    /** Keeps the chosen step (ViewModelFunctionReference kind 2, the bound reference routes pass). */
    fun onTabChanged(newTab: Int) {
        ViewModelFunctionReference(1, this, EvrabexSignViewModel::class.java, "onTabChanged", "onTabChanged(Ljava/lang/Object;)V", 0, 2).invoke(newTab)
    }

    /** Loads the chosen signature picture (ViewModelFunctionReference kind 3, the bound reference routes pass). */
    fun onSelectedImageUriChange(uri: Uri?) {
        ViewModelFunctionReference(1, this, EvrabexSignViewModel::class.java, "onSelectedImageUriChange", "onSelectedImageUriChange(Ljava/lang/Object;)V", 0, 3).invoke(uri)
    }

    /**
     * Adds a drawn stroke to the list in place first: the pad composing now holds that same list (ComposeSignature adds
     * its first, blank PathState and draws into path.last() in the same composition); then a new list is assigned so
     * collectors see it.
     */
    fun setPathState(pathState: PathState) {
        itemsField.value.add(pathState)
        itemsField.value = ArrayList(itemsField.value)
    }

    /** The strokes can be drawn into a picture once there is at least one. */
    fun isPathDrawable(): Boolean = itemsField.value.isNotEmpty()

    /** Keeps the picture drawn from the strokes (the bitmap submitSignImage sends on the drawing step). */
    fun onSignatureImageChange(fileBitmap: Bitmap?) {
        codeField.value = fileBitmap
    }

    /** Clears the drawing pad and the picture drawn from it. */
    fun clearPathState() {
        itemsField.value = ArrayList()
        codeField.value = null
    }

    /** The OK button: sends the chosen signature (submitSignImage). */
    fun fireStateEvent() {
        viewModelScope.launch { submitSignImage() }
    }

    override fun createInitialState(): TelroNixSignViewState {
        return TelroNixSignViewState(null)
    }

    override fun onViewStateChanged(data: TelroNixSignViewState) {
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
