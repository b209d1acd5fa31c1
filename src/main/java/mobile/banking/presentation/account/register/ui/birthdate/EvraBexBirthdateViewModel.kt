/*
 * Holds the birthdate step of the registration: a date picker flow starts at a fixed default date
 * and is changed through onSelectedDateChanged. fireStateEvent sends the inquiry through a bound
 * action, and each resulting view state makes onViewStateChanged write the picked date, as display
 * text, into the navigation model before publishing the state.
 */
package mobile.banking.presentation.account.register.ui.birthdate

import app.actions.ViewModelFunctionRef
import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.evrabex.register.TelroNixInquiryViewState
import app.picker.ui.PersianDatePicker
import conversion.AlertCacheStore as TaskDispatcher
import app.actions.StringHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import loan.event.ViewState

class EvraBexBirthdateViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: TaskDispatcher,
) : BaseViewModel2<ViewState>(application) {

    // navigation
    var navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.Birthday>(EvraBexRegisterScreens.Birthday.typeMap)
            .neoNavigationModel
            ?: EvrabexNavigationModel()

    /**
     * Every view state reaching here must be a TelroNixInquiryViewState; any other ViewState
     * subtype makes the cast fail.
     */
    override fun onViewStateChanged(data: ViewState) {
        val viewState = data as TelroNixInquiryViewState
        // The date is read from the picker at the moment a state arrives, not from the inquiry
        // result.
        val birthDate = birthdateFlow.value.calendar
        // store the picked birth date in the navigation model
        navigationModel = navigationModel.copy(
            birthDate = StringHelpers.displayTextOf(birthDate)
        )
        // The state is published only after navigationModel holds the new birth date.
        setViewState(viewState)
    }

    /** Sends the chosen birthdate as the birthday inquiry (ViewModelActionLambda case 0, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, EvraBexBirthdateViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 0).invoke()
    }

    /** Sets the picked birthdate (ViewModelFunctionRef kind 0, the bound reference routes pass). */
    fun onSelectedDateChanged(year: Int, month: Int, day: Int) {
        ViewModelFunctionRef(3, this, EvraBexBirthdateViewModel::class.java, "onSelectedDateChanged", "onSelectedDateChanged(III)V", 0, 0).invoke(year, month, day)
    }

    override fun createInitialState(): ViewState {
        return TelroNixInquiryViewState(null)
    }

    /**
     * The picker starts from a fixed default date until onSelectedDateChanged replaces it.
     */
    val birthdateState = MutableStateFlow(PersianDatePicker(5, 1370, 16))
    val birthdateFlow = birthdateState.asStateFlow()
}
