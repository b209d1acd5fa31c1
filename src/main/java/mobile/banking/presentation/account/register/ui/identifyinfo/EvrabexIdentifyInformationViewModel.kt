/*
 * Holds the identity step of the registration: one StateFlow per identity field, each seeded from
 * the navigation model the route carries and overwritten by the matching setter. The issue date is
 * kept twice: as a picker value rebuilt from stored "year/month/day" text, and as that text in
 * dateTextState, which is what is saved. Only when a view state allows going on does
 * onViewStateChanged copy the eleven field values into a new navigationModel. Bottom sheet
 * selection state and error dialogs are handled here as well.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.picker.ui.PersianDatePicker
import app.neo.register.TelroNixCustomerIdentityViewState as IdentityViewState
import io.sentry.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import account.register.identifyinfo.UpdateIdentifyInfoAndEmit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.general.EsbBranchDomainEntity

class EvrabexIdentifyInformationViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val logger: k2_2,
) : BaseViewModel2<IdentityViewState>(application) {

    // navigation
    var navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.IdentifyInformation>(EvraBexRegisterScreens.IdentifyInformation.typeMap)
            .neoNavigationModel
            ?: EvrabexNavigationModel()

    /**
     * The state is always published; navigationModel changes only on isAllowedToContinue == true,
     * so false or null keeps the fields in the flows without saving them to the model.
     */
    override fun onViewStateChanged(data: IdentityViewState) {
        val viewState = data
        setViewState(viewState)
        if (viewState.isAllowedToContinue == true) {
            navigationModel = navigationModel.copy(

                birthState = birthStateFlow.value,
                identityState = issueStateFlow.value,
                issueDate = dateTextFlow.value,
                branch = branchFlow.value,
                birthCity = birthCityFlow.value,
                marriageStatus = marriageStatusFlow.value,
                identityCity = issueCityFlow.value,
                exchangeCode = exchangeCodeFlow.value.text,
                religion = religionFlow.value,
                job = jobFlow.value,
                education = educationFlow.value,
            )
        }
    }

    /** Validates the identity fields of the form as the create-user request (ViewModelActionLambda case 5, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, EvrabexIdentifyInformationViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 5).invoke()
    }

    override fun createInitialState(): IdentityViewState {
        // The screen starts with isAllowedToContinue-style false, so no fields are copied until a
        // validation result arrives.
        return IdentityViewState(false)
    }

    /**
     * These flows are initialised after navigationModel, in declaration order, so each one reads
     * the value the route supplied or the default model's value.
     */
    val birthStateState = MutableStateFlow(navigationModel.birthState)
    val birthStateFlow = birthStateState.asStateFlow()

    val issueStateState = MutableStateFlow(navigationModel.identityState)
    val issueStateFlow = issueStateState.asStateFlow()

    val branchState = MutableStateFlow(navigationModel.branch)
    val branchFlow = branchState.asStateFlow()

    // the issue-date picker; the stored date text is "year/month/day"
    val birthDateState = MutableStateFlow(
        run {
            // issueDate may be null; then dateStr is null and the default picker is used.
            val text = navigationModel.issueDate
            val dateStr = text?.let {
                text.split("/")
            }
            // Only exactly three parts are parsed, so "1399/7" (two parts) and "1399/7/12/1" (four
            // parts) both fall back to the default picker.
            if (dateStr != null && dateStr.size == 3) {
                val year = dateStr[0].toIntOrNull()
                val month = dateStr[1].toIntOrNull()
                val day = dateStr[2].toIntOrNull()
                // Any non-numeric part falls back, so "1399/x/12" gives the default picker;
                // "1399/7/12" gives PersianDatePicker(7, 1399, 12), in month, year, day order.
                if (year != null && month != null && day != null) {
                    PersianDatePicker(month, year, day)
                } else {
                    PersianDatePicker()
                }
            } else {
                PersianDatePicker()
            }
        }
    )
    val birthDateFlow = birthDateState.asStateFlow()

    /**
     * This raw text, not the picker, is what onViewStateChanged saves as issueDate, so the two can
     * differ when the text does not parse.
     */
    val dateTextState = MutableStateFlow(navigationModel.issueDate)
    val dateTextFlow = dateTextState.asStateFlow()

    val birthCityState = MutableStateFlow(navigationModel.birthCity)
    val birthCityFlow = birthCityState.asStateFlow()

    val marriageStatusState = MutableStateFlow(navigationModel.marriageStatus)
    val marriageStatusFlow = marriageStatusState.asStateFlow()

    val issueCityState = MutableStateFlow(navigationModel.identityCity)
    val issueCityFlow = issueCityState.asStateFlow()

    val religionState = MutableStateFlow(navigationModel.religion)
    val religionFlow = religionState.asStateFlow()

    val jobState = MutableStateFlow(navigationModel.job)
    val jobFlow = jobState.asStateFlow()

    val educationState = MutableStateFlow(navigationModel.education)
    val educationFlow = educationState.asStateFlow()

    /**
     * Only the text of the exchange code is kept in the model, so the cursor and selection reset
     * when the field is rebuilt from it.
     */
    val exchangeCodeState = MutableStateFlow(TextFieldValue(text = navigationModel.exchangeCode.orEmpty()))
    val exchangeCodeFlow = exchangeCodeState.asStateFlow()

    /** The sheet's selection state, replaced by an empty one when the sheet closes with nothing picked. */
    val uiState = MutableStateFlow<Any?>(null)

    /** The value picked in the sheet, read when the sheet closes. */
    val selectedValue = MutableStateFlow<Any?>(null)

    /**
     * The setters take null, which clears a selection; the cleared value is what gets saved when
     * the step is accepted.
     */
    fun setBirthState(state: GeneralCategoryItemResponseDomainEntity?) {
        birthStateState.value = state
    }

    fun setBirthCity(city: GeneralCategoryItemResponseDomainEntity?) {
        birthCityState.value = city
    }

    fun setIssueState(state: GeneralCategoryItemResponseDomainEntity?) {
        issueStateState.value = state
    }

    fun setIssueCity(city: GeneralCategoryItemResponseDomainEntity?) {
        issueCityState.value = city
    }

    fun setMarriageStatus(status: GeneralCategoryItemResponseDomainEntity?) {
        marriageStatusState.value = status
    }

    fun setReligion(religion: GeneralCategoryItemResponseDomainEntity?) {
        religionState.value = religion
    }

    fun setJob(job: GeneralCategoryItemResponseDomainEntity?) {
        jobState.value = job
    }

    fun setEducation(education: GeneralCategoryItemResponseDomainEntity?) {
        educationState.value = education
    }

    fun setBranch(branch: EsbBranchDomainEntity?) {
        branchState.value = branch
    }

    fun onExchangeCodeChanged(value: TextFieldValue) {
        exchangeCodeState.value = value
    }

    /** The picked issue date goes to the picker's calendar and, as "year/month/day" text, to dateTextState. */
    fun onSelectedIssueDateChanged(year: Int, month: Int, day: Int) {
        // The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch { UpdateIdentifyInfoAndEmit(this@EvrabexIdentifyInformationViewModel, year, month, day)() }
    }

    /** Emptying the issue date field clears the date text and sets the picker back to its default day. */
    fun onResetIssueDate() {
        // Both parts of the issue date are reset together, so the saved text and the picker cannot
        // disagree after a reset.
        dateTextState.value = null
        birthDateState.value = PersianDatePicker()
    }

    /** The issue date sheet, like the other sheets of this screen, never stops half expanded. */
    fun onIssueDateSheetValueChange(value: ModalBottomSheetValue): Boolean =
        value != ModalBottomSheetValue.HalfExpanded

    /** Queues the message as an error dialog. */
    fun setErrorDialog(message: String) {
        // The message goes out as a default-titled error response through postResponse.
        postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
    }
}
