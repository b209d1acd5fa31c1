package mobile.banking.presentation.account.register.ui.identifyinfo

import android.app.Application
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
import loan.event.ViewState

/**
 * Each field is seeded from the route's navigation model and written back into it only after the
 * server allows the user to continue.
 */
class EvrabexIdentifyInformationViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val logger: k2_2,
) : BaseViewModel2<ViewState>(application) {

    // navigation
    var navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.IdentifyInformation>(EvraBexRegisterScreens.IdentifyInformation.typeMap)
            .neoNavigationModel
            ?: EvrabexNavigationModel()

    override fun onViewStateChanged(data: ViewState) {
        val viewState = data as IdentityViewState
        setViewState(viewState)
        // A null or false value leaves the model unchanged, so input is only kept once it has been
        // accepted.
        if (viewState.isAllowedToContinue == true) {
            navigationModel = navigationModel.copy(

                birthplace = birthplaceFlow.value,
                issuePlace = issuePlaceFlow.value,
                issueDate = issueDateFlow.value,
                branch = branchFlow.value,
                category = categoryFlow.value,
                subtype = subtypeFlow.value,
                type = typeFlow.value,
                description = descriptionFlow.value.text,
                region = regionFlow.value,
                dateText = dateTextFlow.value,
                esbBranch = serialFlow.value,
            )
        }
    }

    override fun createInitialState(): ViewState {
        return IdentityViewState(false)
    }

    /**
     * These initializers read navigationModel, which is declared above them, so it is set before
     * they run.
     */
    val birthplaceState = MutableStateFlow(navigationModel.birthplace)
    val birthplaceFlow = birthplaceState.asStateFlow()

    val issuePlaceState = MutableStateFlow(navigationModel.issuePlace)
    val issuePlaceFlow = issuePlaceState.asStateFlow()

    val issueDateState = MutableStateFlow(navigationModel.issueDate)
    val issueDateFlow = issueDateState.asStateFlow()

    val branchState = MutableStateFlow(navigationModel.branch)
    val branchFlow = branchState.asStateFlow()

    // the stored date text is "year/month/day"
    val birthDateState = MutableStateFlow(
        run {
            // Only text with exactly three parts that all parse as integers is used. For example,
            // "1370/5/16" gives year 1370, month 5 and day 16. Null, "1370/5" or "1370/x/16" fall
            // back to the default picker.
            val text = navigationModel.dateText
            val dateStr = text?.let {
                text.split("/")
            }
            if (dateStr != null && dateStr.size == 3) {
                val year = dateStr[0].toIntOrNull()
                val month = dateStr[1].toIntOrNull()
                val day = dateStr[2].toIntOrNull()
                if (year != null && month != null && day != null) {
                    // The constructor takes month first, then year, then day, unlike the stored
                    // year/month/day order.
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

    val dateTextState = MutableStateFlow(navigationModel.dateText)
    val dateTextFlow = dateTextState.asStateFlow()

    val categoryState = MutableStateFlow(navigationModel.category)
    val categoryFlow = categoryState.asStateFlow()

    val typeState = MutableStateFlow(navigationModel.type)
    val typeFlow = typeState.asStateFlow()

    val subtypeState = MutableStateFlow(navigationModel.subtype)
    val subtypeFlow = subtypeState.asStateFlow()

    val regionState = MutableStateFlow(navigationModel.region)
    val regionFlow = regionState.asStateFlow()

    val serialState = MutableStateFlow(navigationModel.esbBranch)
    val serialFlow = serialState.asStateFlow()

    val descriptionState = MutableStateFlow(TextFieldValue(text = navigationModel.description.orEmpty()))
    val descriptionFlow = descriptionState.asStateFlow()
}
