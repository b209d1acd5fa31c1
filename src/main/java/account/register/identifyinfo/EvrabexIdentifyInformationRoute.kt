/*
 * Builds the identity-information step of customer registration. The route collects the view
 * model's flows as lifecycle-aware state and handles the head of its response queue, either
 * showing a message or moving to the address step. It remembers one modal sheet state per picker
 * and passes all values, callbacks and sheet states into the stateless screen. The screen draws
 * read-only picker fields flagged as required while empty, plus an exchange-code field and a
 * continue button. Each picker opens its own bottom sheet, and each selection goes back to the
 * view model, whose flows then recompose the fields.
 */
package account.register.identifyinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.presentation.statemapping.JCSelectBranchesBottomSheet as BranchBottomSheet
import mobile.banking.presentation.common.category.city.JCSelectCityBottomSheet as CityBottomSheet
import app.picker.ui.PersianDatePicker as DateModel
import app.picker.SelectDateBottomSheetScreen
import educationsheet.EducationBottomSheet
import gartelor.JobSelectBottomSheet as JobBottomSheet
import kotlinx.coroutines.launch
import mobile.banking.presentation.common.category.marriage.JCSelectMarriageBottomSheet as MarriageStatusBottomSheet
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.banking.compose.widgets.ShowErrorMessage as UiList
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.common.category.religion.JCSelectReligionBottomSheet as ReligionBottomSheet
import mobile.banking.compose.widgets.AppLayoutWithHeader as TitledScaffold
import mobile.banking.presentation.common.category.state.JCSelectStateBottomSheet as StateBottomSheet
import theme.FieldTopPadding
import theme.Spacing
import loan.event.DepositInquirySubmitAction.INSTANCE as Proceed
import loan.event.ErrorTypes.INSTANCE as ShowMessage

/**
 * Route-level composable that owns the view model (Hilt-provided by default) and turns its flows
 * into the screen's parameters. The caller only supplies navigateToAddressScreen, which receives
 * model.navigationModel when the continue flow is allowed to proceed.
 */
@Composable
internal fun EvrabexIdentifyInformationRoute(
    model: EvrabexIdentifyInformationViewModel = hiltViewModel(),
    navigateToAddressScreen: (modelData: EvrabexNavigationModel) -> Unit
) {
    // region General data
    val isBusy = model.eventFlow.collectAsStateWithLifecycle()
    // Holds the latest view state. It is read only inside the Proceed branch to decide whether
    // navigation may happen.
    val generalModalState = model.viewStateFlow.collectAsStateWithLifecycle()
    // Reading .value here subscribes this composable to the queue, so every emission of queueFlow
    // recomposes the route and re-runs the response handling below.
    val queue = model.queueFlow.collectAsStateWithLifecycle().value
    // endregion

    val response = queue?.response
    // A null queue or a queue without a response does nothing, and no event is removed. The
    // SideEffect below runs only in the non-null branch.
    when (response) {
        // Nothing to handle, so nothing is consumed from the queue.
        null -> {}

        else -> {
            // Dispatches on the message type of the head response. Types other than ShowMessage
            // and Proceed fall into the empty else branch, but they are still removed by the
            // SideEffect below.
            when (response.messageType) {
                // Message responses render UiList with the response's message and component type
                // for as long as this response stays at the head of the queue.
                ShowMessage -> {
                    // Called during composition, so the message UI exists only in compositions
                    // where this response is current.
                    UiList(
                        message = response.message,
                        uiComponentType = response.uiComponentType
                    )
                }

                // Proceed responses navigate only when the current view state explicitly allows
                // it.
                Proceed -> {
                    // The view state is read at the moment the Proceed response is handled, not
                    // when it was queued.
                    val result = generalModalState.value
                    // A null view state or a null isAllowedToContinue skips navigation just as
                    // false does. For example, isAllowedToContinue = true navigates, while null or
                    // false leaves the user on this screen.
                    result?.isAllowedToContinue?.let { bool ->
                        if (bool)
                            // Passes the view model's navigation model, so the address step
                            // receives whatever that model holds at this moment.
                            navigateToAddressScreen.invoke(model.navigationModel)
                    }
                }

                else -> {}
            }

            // SideEffect runs after this composition has been applied, so the response is consumed
            // only once its message or navigation has been composed. Without this call the same
            // response would stay at the head of the queue and be handled again on every
            // recomposition.
            SideEffect {
                // Drops the handled response. The next queued response, if any, then arrives
                // through queueFlow and triggers another pass.
                model.removeFirstEvent()
            }
        }
    }

    // region Screen states and properties
    val birthState = model.birthStateFlow.collectAsStateWithLifecycle()
    // Each picker value is collected with lifecycle awareness and handed to the screen as .value.
    // A null value means nothing has been chosen yet, which the screen shows as a required field.
    val birthCity = model.birthCityFlow.collectAsStateWithLifecycle()
    val issueState = model.issueStateFlow.collectAsStateWithLifecycle()
    val issuePlace = model.issueCityFlow.collectAsStateWithLifecycle()
    val marriageStatus = model.marriageStatusFlow.collectAsStateWithLifecycle()
    val religion = model.religionFlow.collectAsStateWithLifecycle()
    val job = model.jobFlow.collectAsStateWithLifecycle()
    val education = model.educationFlow.collectAsStateWithLifecycle()
    val branch = model.branchFlow.collectAsStateWithLifecycle()
    // Supplies the text shown in the issue-date field. A null or empty value marks that field as
    // missing.
    val issueDateStrings = model.dateTextFlow.collectAsStateWithLifecycle()
    // The exchange code is held as a TextFieldValue, so text and selection round-trip through
    // onExchangeCodeChanged and back through this flow.
    val exchangeCode = model.exchangeCodeFlow.collectAsStateWithLifecycle()
    // This value is passed as preSelectedData, the initial picker for the issue-date sheet.
    val issueDate = model.birthDateFlow.collectAsStateWithLifecycle()
    // endregion

    // region Modal sheet states
    val birthStateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Like the other picker sheets, this one refuses the HalfExpanded value and skips it, so the
    // sheet moves only between Hidden and Expanded. Each state is remembered across recompositions
    // and shared between the field that shows it and the sheet that hides it.
    val birthCitySheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for choosing the issue state. Its selection gates the issue-city sheet.
    val issueStateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for the issue-city list, which can only be opened once an issue state exists.
    val issueCitySheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Unlike the other sheets, this one lets the view model approve each value change. The Boolean
    // returned by onIssueDateSheetValueChange decides whether the sheet accepts a move to Hidden
    // or Expanded.
    val issueDateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { model.onIssueDateSheetValueChange(it) },
        skipHalfExpanded = true
    )
    // Sheet state for the marriage status picker, using the same Hidden/Expanded-only rule.
    val marriageSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for the job picker. It is passed to the screen as garteLorState.
    val garteLorState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for the education picker.
    val educationSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for the religion picker. It is passed to the screen as rentaRoState.
    val rentaRoState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Sheet state for the branch picker.
    val branchesSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // endregion

    EvrabexIdentifyInformationScreen(
        isEnabled = model.navigationModel.isEnabled,
        birthState = birthState.value,
        onBirthStateChange = model::setBirthState,
        birthStateSheetState = birthStateSheetState,
        birthCity = birthCity.value,
        onBirthCityChange = model::setBirthCity,
        birthCitySheetState = birthCitySheetState,
        issueState = issueState.value,
        onIssueStateChange = model::setIssueState,
        issueStateSheetState = issueStateSheetState,
        issuePlace = issuePlace.value,
        issueDateText = issueDateStrings.value,
        onSelectedIssueDateChanged = model::onSelectedIssueDateChanged,
        preSelectedData = issueDate.value,
        onResetIssueDate = model::onResetIssueDate,
        onIssueCityChange = model::setIssueCity,
        issueCitySheetState = issueCitySheetState,
        issueDateSheetState = issueDateSheetState,
        marriageStatus = marriageStatus.value,
        onMarriageStatusChange = model::setMarriageStatus,
        marriageSheetState = marriageSheetState,
        religionType = religion.value,
        onReligionChange = model::setReligion,
        rentaRoState = rentaRoState,
        educationLevel = education.value,
        onEducationChange = model::setEducation,
        educationSheetState = educationSheetState,
        jobType = job.value,
        onJobChange = model::setJob,
        garteLorState = garteLorState,
        branch = branch.value,
        exchangeCodeValue = exchangeCode.value,
        onexchangeCodeChange = model::onExchangeCodeChanged,
        onBranchChange = model::setBranch,
        branchSheetState = branchesSheetState,
        busy = isBusy.value,
        setErrorMessage = model::setErrorDialog,
        onOkButtonClick = model::fireStateEvent
    )
}

/**
 * Stateless screen: every value comes in as a parameter and every change leaves through a
 * callback. The exchange-code field is disabled while busy. The continue button is enabled when
 * isEnabled is not false and busy is false. For example, isEnabled = null with busy = false
 * enables it, and isEnabled = false disables it whatever busy is.
 */
@Composable
internal fun EvrabexIdentifyInformationScreen(
    modifier: Modifier = Modifier,
    isEnabled: Boolean?,
    birthState: GeneralCategoryItemResponseDomainEntity?,
    onBirthStateChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    birthStateSheetState: ModalBottomSheetState,
    birthCity: GeneralCategoryItemResponseDomainEntity?,
    onBirthCityChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    birthCitySheetState: ModalBottomSheetState,
    issueState: GeneralCategoryItemResponseDomainEntity?,
    onIssueStateChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    issueStateSheetState: ModalBottomSheetState,
    issuePlace: GeneralCategoryItemResponseDomainEntity?,
    onIssueCityChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    issueCitySheetState: ModalBottomSheetState,
    issueDateText: String?,
    preSelectedData: DateModel,
    onSelectedIssueDateChanged: (Int, Int, Int) -> Unit,
    onResetIssueDate: () -> Unit,
    issueDateSheetState: ModalBottomSheetState,
    marriageStatus: GeneralCategoryItemResponseDomainEntity?,
    onMarriageStatusChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    marriageSheetState: ModalBottomSheetState,
    religionType: GeneralCategoryItemResponseDomainEntity?,
    onReligionChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    rentaRoState: ModalBottomSheetState,
    jobType: GeneralCategoryItemResponseDomainEntity?,
    onJobChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    garteLorState: ModalBottomSheetState,
    educationLevel: GeneralCategoryItemResponseDomainEntity?,
    onEducationChange: (state: GeneralCategoryItemResponseDomainEntity?) -> Unit,
    educationSheetState: ModalBottomSheetState,
    branch: EsbBranchDomainEntity?,
    onBranchChange: (state: EsbBranchDomainEntity?) -> Unit,
    branchSheetState: ModalBottomSheetState,
    exchangeCodeValue: TextFieldValue,
    onexchangeCodeChange: (TextFieldValue) -> Unit,
    busy: Boolean,
    setErrorMessage: (String) -> Unit,
    onOkButtonClick: () -> Unit
) {

    // Used only to resolve the hint string passed to setErrorMessage when a city is requested
    // before its state.
    val context = LocalContext.current
    // Sheet show and hide are suspend calls, so every icon click and selection launches them in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()
    // May be null when no keyboard controller is available, hence the safe calls before each sheet
    // is shown.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Bottom spacing applied after the caller's modifier, so callers can add to it but not drop
    // it.
    val contentModifier = Modifier.padding(bottom = Spacing.padding)
    // Two separately keyed instances keep the birth-city and issue-city lists apart. With one
    // shared key, hiltViewModel would return the same instance for both city sheets.
    val viewModel: FetchCityCategoryViewModel = hiltViewModel(key = "birthCityViewModel")
    // Backs the issue-city sheet and is tied to issueState the same way the first instance is tied
    // to birthState.
    val viewModel2: FetchCityCategoryViewModel = hiltViewModel(key = "issueCityViewModel")

    // The form lives in the scaffold's screen slot. The bottom sheets are composed after the
    // scaffold at the same level, outside its content.
    TitledScaffold(
        title = stringResource(R.string.register_customer_title),
        screen = {
            Column(
                modifier = modifier.then(contentModifier),
            ) {

                // region Birth state component
                CategoryDropDownWithTextField(
                    text = birthState?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_birth_state_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (birthState == null) {
                            // Each picker field follows one rule: while its value is null it shows
                            // RequiredSign and passes onError = true. Once a value is picked, both
                            // the sign and the error state go away.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        scope.launch {
                            // The keyboard is hidden first so that the sheet does not open under
                            // it.
                            keyboardController?.hide()
                            // Suspends until the sheet has animated to its shown state.
                            birthStateSheetState.show()
                        }
                    },
                    onError = birthState == null
                )
                // endregion

                // region Birth city component
                CategoryDropDownWithTextField(
                    text = birthCity?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_birth_city_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (birthCity == null) {
                            // The required sign is shown until a birth city is picked, even if a
                            // birth state already exists.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        // The city list depends on the chosen state
                        if (birthState == null) {
                            // With no birth state chosen the sheet stays closed. The error dialog
                            // reuses the birth-state hint text to say what to pick first.
                            setErrorMessage(context.getString(R.string.choose_birth_state_hint))
                        } else {
                            // Reached only when a birth state exists, so the city sheet always
                            // opens with a non-null state.
                            scope.launch {
                                // Same order as the other pickers: keyboard first, then the sheet.
                                keyboardController?.hide()
                                // Opens the sheet whose list is loaded for birthState (see the
                                // CityBottomSheet below).
                                birthCitySheetState.show()
                            }
                        }
                    },
                    onError = birthCity == null
                )
                // endregion

                // region Issue state component
                CategoryDropDownWithTextField(
                    text = issueState?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_issue_state_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (issueState == null) {
                            // Required while no issue state is chosen. This state also unlocks the
                            // issue-city picker.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            issueStateSheetState.show()
                        }
                    },
                    onError = issueState == null
                )
                // endregion

                // region Issue city component
                CategoryDropDownWithTextField(
                    text = issuePlace?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_issue_city_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (issuePlace == null) {
                            // Required until an issue city has been picked.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        if (issueState == null) {
                            // Mirrors the birth-city rule: without an issue state, an error with
                            // the issue-state hint is shown instead of the sheet.
                            setErrorMessage(context.getString(R.string.choose_issue_state_hint))
                        } else {
                            scope.launch {
                                keyboardController?.hide()
                                issueCitySheetState.show()
                            }
                        }
                    },
                    onError = issuePlace == null
                )
                // endregion

                // region Issue date component
                CategoryDropDownWithTextField(
                    text = issueDateText.orEmpty(),
                    textChanged = {
                        if (it.isEmpty()) {
                            // Only an empty new text clears the stored issue date. Any other edit
                            // is ignored because the displayed text always comes from
                            // issueDateText.
                            onResetIssueDate()
                        }
                    },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_issue_date_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_calendar),
                    supportingText = {
                        if (issueDateText.isNullOrEmpty()) {
                            // Both null and "" count as a missing date, so the sign and the error
                            // state appear in either case.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            // Opening goes through issueDateSheetState, whose value changes are
                            // also subject to the view model's confirmation.
                            issueDateSheetState.show()
                        }
                    },
                    onError = issueDateText.isNullOrEmpty()
                )
                // endregion

                // region Marriage component
                CategoryDropDownWithTextField(
                    text = marriageStatus?.name.orEmpty(),
                    textChanged = {},
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_marriage_status_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (marriageStatus == null) {
                            // Required until a marriage status has been picked.
                            RequiredSign()
                        }
                    },
                    onError = marriageStatus == null,
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            marriageSheetState.show()
                        }
                    }
                )
                // endregion

                // region Educational status component
                CategoryDropDownWithTextField(
                    text = educationLevel?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_education_status_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    supportingText = {
                        if (educationLevel == null) {
                            // Required until an education level has been picked.
                            RequiredSign()
                        }
                    },
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            educationSheetState.show()
                        }
                    },
                    onError = educationLevel == null
                )
                // endregion

                // region Job type component
                CategoryDropDownWithTextField(
                    text = jobType?.name.orEmpty(),
                    textChanged = { },
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_job_status_hint),
                    isRequired = true,
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            // The job picker is opened through garteLorState.
                            garteLorState.show()
                        }
                    },
                    supportingText = {
                        if (jobType == null) {
                            // Besides isRequired = true, this field applies the same null-driven
                            // sign and error state as the others.
                            RequiredSign()
                        }
                    },
                    onError = jobType == null
                )
                // endregion

                // region Religion component
                CategoryDropDownWithTextField(
                    text = religionType?.name.orEmpty(),
                    textChanged = {},
                    modifier = Modifier.padding(top = FieldTopPadding),
                    heightModifier = Modifier.height(TextFieldDefaults.MinHeight),
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_religion_status_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            // The religion picker is opened through rentaRoState.
                            rentaRoState.show()
                        }
                    },
                    supportingText = {
                        if (religionType == null) {
                            // Required until a religion has been picked.
                            RequiredSign()
                        }
                    },
                    onError = religionType == null
                )
                // endregion

                // region Branches component
                CategoryDropDownWithTextField(
                    text = branch?.branchName.orEmpty(),
                    textChanged = {},
                    enableText = false,
                    labelText = stringResource(id = R.string.choose_branch_hint),
                    clickableIcon = painterResource(id = R.drawable.ic_arrow_down),
                    onClickIcon = {
                        scope.launch {
                            keyboardController?.hide()
                            // Unlike the fields above, the branch field gets no top padding or
                            // height modifier.
                            branchSheetState.show()
                        }
                    },
                    supportingText = {
                        if (branch == null) {
                            // Required until a branch is picked. Its text comes from branchName
                            // rather than name.
                            RequiredSign()
                        }
                    },
                    onError = branch == null
                )
                // endregion

                // region Exchange code component
                OutlinedTextField(
                    value = exchangeCodeValue,
                    onValueChange = onexchangeCodeChange,
                    label = { Text(stringResource(id = R.string.register_customer_identify_exchange_code_title)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = FieldTopPadding),
                    enabled = !busy
                )
                // endregion

                // region Button
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = FieldTopPadding),
                    onClick = onOkButtonClick,
                    enabled = isEnabled != false && !busy
                ) {
                    // Label of the continue button. Clicking it calls onOkButtonClick, and the
                    // result comes back through the route's response queue.
                    Text(text = stringResource(id = R.string.cmd_continue))
                }
                // endregion
            }
        }
    )

    // region Bottom sheets
    StateBottomSheet(
        sheetState = birthStateSheetState,
        onItemClicked = {
            onBirthStateChange.invoke(it)
            scope.launch { birthStateSheetState.hide() }
        }
    )

    // Receives birthState, so the listed cities belong to the chosen birth state. The picked city
    // is sent back through onBirthCityChange, then the sheet is hidden.
    CityBottomSheet(
        cityCategoryViewModel = viewModel,
        sheetState = birthCitySheetState,
        state = birthState,
        onItemClicked = {
            onBirthCityChange.invoke(it)
            scope.launch { birthCitySheetState.hide() }
        }
    )

    // Same state picker component as the birth-state sheet, with a title override. Its selection
    // feeds onIssueStateChange and closes the sheet.
    StateBottomSheet(
        title = stringResource(R.string.choose_issue_state_hint),
        sheetState = issueStateSheetState,
        onItemClicked = {
            onIssueStateChange.invoke(it)
            scope.launch { issueStateSheetState.hide() }
        }
    )

    // Uses the second city view model and issueState, so this list follows the chosen issue state
    // independently of the birth-city list.
    CityBottomSheet(
        cityCategoryViewModel = viewModel2,
        title = stringResource(R.string.choose_issue_city_hint),
        sheetState = issueCitySheetState,
        state = issueState,
        onItemClicked = {
            onIssueCityChange.invoke(it)
            scope.launch { issueCitySheetState.hide() }
        }
    )

    // The chosen marriage status goes to onMarriageStatusChange, then the sheet is hidden.
    MarriageStatusBottomSheet(
        sheetState = marriageSheetState,
        onItemClicked = {
            onMarriageStatusChange.invoke(it)
            scope.launch { marriageSheetState.hide() }
        }
    )

    // This sheet reports its choice through onSelect rather than onItemClicked, and then hides
    // itself here.
    EducationBottomSheet(
        sheetState = educationSheetState,
        onSelect = {
            onEducationChange.invoke(it)
            scope.launch { educationSheetState.hide() }
        }
    )

    // This callback only forwards the chosen job to onJobChange and makes no hide call on
    // garteLorState.
    JobBottomSheet(
        sheetState = garteLorState,
        onItemClicked = {
            onJobChange.invoke(it)
        }
    )

    // The chosen religion goes to onReligionChange, then rentaRoState is hidden.
    ReligionBottomSheet(
        sheetState = rentaRoState,
        onItemClicked = {
            onReligionChange.invoke(it)
            scope.launch { rentaRoState.hide() }
        }
    )

    // This callback only forwards the chosen branch to onBranchChange and makes no hide call on
    // branchSheetState.
    BranchBottomSheet(
        sheetState = branchSheetState,
        onItemClicked = {
            onBranchChange.invoke(it)
        }
    )

    // The date sheet starts from preSelectedData and reports the chosen date as three Int values
    // straight to onSelectedIssueDateChanged. The view model then updates the text shown in the
    // issue-date field.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(R.string.choose_issue_date_hint),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        sheetState = issueDateSheetState,
        picker = preSelectedData,
        onSelectedDate = onSelectedIssueDateChanged
    )
    // endregion
}
