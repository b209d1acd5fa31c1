/*
 * Builds the address step of a registration flow in Jetpack Compose. EvrabexRaldeRex collects the
 * view model's flows into state and handles the message at the head of the view model's queue.
 * That message either shows an error or moves on to the sign screen, and it is then removed from
 * the queue through a SideEffect. EvrabexRaldeRex passes the collected values, the view model's
 * method references and two hoisted bottom-sheet states into EvrabexAddressScreen. That composable
 * holds no data of its own: it renders the stepper, the state and city pickers, the text fields
 * and the continue button. The city sheet is given the chosen state, so the state must be picked
 * first.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.common.NeobankDimensions
import mobile.banking.presentation.common.category.city.JCSelectCityBottomSheet
import mobile.banking.presentation.common.category.state.JCSelectStateBottomSheet
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.JCSelectFieldWithIcon
import mobile.module.compose.widgets.TitleText

/**
 * Wires the address screen to EvrabexAddressViewModel: each flow becomes Compose state, and every
 * change or submit goes back to the view model. navigateToSignScreen is called only for a submit
 * response that the view state allows.
 */
@Composable
fun EvrabexRaldeRex(viewModel: EvrabexAddressViewModel = hiltViewModel(), navigateToSignScreen: (EvrabexNavigationModel) -> Unit) {

    // Both confirmValueChange and skipHalfExpanded rule out the half-expanded position, so this
    // sheet only moves between Hidden and Expanded.
    val stateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // The city sheet has its own state, separate from the state sheet, so opening or hiding one
    // never moves the other; it also never rests half expanded.
    val citySheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    /* collect data from flow, in order to propagate it into the UI */
    val chosenState by viewModel.provinceFlow.collectAsStateWithLifecycle()
    val chosenCity by viewModel.cityFlow.collectAsStateWithLifecycle()
    val mainStreetText by viewModel.streetFlow.collectAsStateWithLifecycle()
    val alleyName by viewModel.alleyFlow.collectAsStateWithLifecycle()
    val plaqueNumber by viewModel.houseNumberFlow.collectAsStateWithLifecycle()
    val unitValue by viewModel.unitFlow.collectAsStateWithLifecycle()
    val postalCode by viewModel.postalCodeFlow.collectAsStateWithLifecycle()

    // eventFlow is read as a Boolean and only drives the loading indicator of the continue button.
    val shouldDisplayProgressBar by viewModel.eventFlow.collectAsStateWithLifecycle()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // queueFlow yields the message at the head of the queue; when it or its response is null, none
    // of the handling below runs.
    val responseMessage by viewModel.queueFlow.collectAsStateWithLifecycle()

    // The navigation model is read straight from the view model on each recomposition rather than
    // collected, and only customerExist is taken from it for the stepper.
    val evrabexNavigationData = viewModel.navigationModel

    /* process new response received from server */
    responseMessage?.response?.let { stateMessage ->
        when (stateMessage.messageType) {

            // Errors are rendered by calling ShowErrorMessage from composition for the message now
            // at the head of the queue.
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(uiComponentType = stateMessage.uiComponentType, message = stateMessage.message)
            }

            // A submit response leads to navigation only if viewState exists and
            // isAllowedToContinue is exactly true. A null or false value does nothing, but the
            // message is still removed below.
            DepositInquirySubmitAction.INSTANCE -> {
                viewState?.let { viewState ->
                    if (viewState.isAllowedToContinue == true) {
                        // Passes the same navigation model that evrabexNavigationData points to,
                        // so the sign screen receives the customerExist value shown in this step's
                        // stepper.
                        navigateToSignScreen(viewModel.navigationModel)
                    }
                }
            }

            else -> {
                /* do nothing here. */
            }
        }
        // SideEffect runs only after this composition is applied, so the head message is dropped
        // after it has been handled, and the next queued message shows up on a later
        // recomposition. If it were not dropped, every recomposition would see the same message
        // again and repeat the error or the navigation.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }

    // The view model's methods are passed as references, so callbacks map one to one. Unit edits
    // go to onUnitStreetChange, both the Done key and the continue button reach fireStateEvent,
    // and setErrorDialog serves as the error sink.
    EvrabexAddressScreen(
        customerExist = evrabexNavigationData.customerExist,
        chosenState = chosenState,
        onStateChange = viewModel::onStateChange,
        stateSheetState = stateSheetState,
        chosenCity = chosenCity,
        onCityChange = viewModel::onCityChange,
        citySheetState = citySheetState,
        mainStreetValue = mainStreetText,
        onMainStreetChange = viewModel::onMainStreetChange,
        alleyValue = alleyName,
        onAlleyChange = viewModel::onAlleyChange,
        unitValue = unitValue,
        onUnitChange = viewModel::onUnitStreetChange,
        plaqueValue = plaqueNumber,
        onPlaqueChange = viewModel::onPlaqueChange,
        postalCodeValue = postalCode,
        onPostalCodeChange = viewModel::onPostalCodeChange,
        isAddressOkButtonLoading = shouldDisplayProgressBar,
        setErrorMessage = viewModel::setErrorDialog,
        onOkButtonClick = viewModel::fireStateEvent
    )
}

/**
 * Has no state of its own: every value, callback and both sheet states come from the caller, which
 * lets the preview drive it with fixed data. The text fields display the given TextFieldValue
 * values, so their content changes only when the caller feeds the new value back.
 */
@Composable
fun EvrabexAddressScreen(
    modifier: Modifier = Modifier,

    customerExist: Boolean?,

    chosenState: GeneralCategoryItemResponseDomainEntity? = null,
    onStateChange: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    stateSheetState: ModalBottomSheetState,

    chosenCity: GeneralCategoryItemResponseDomainEntity? = null,
    onCityChange: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    citySheetState: ModalBottomSheetState,

    mainStreetValue: TextFieldValue,
    onMainStreetChange: (TextFieldValue) -> Unit,

    alleyValue: TextFieldValue,
    onAlleyChange: (TextFieldValue) -> Unit,

    unitValue: TextFieldValue,
    onUnitChange: (TextFieldValue) -> Unit,

    plaqueValue: TextFieldValue,
    onPlaqueChange: (TextFieldValue) -> Unit,

    postalCodeValue: TextFieldValue,
    onPostalCodeChange: (TextFieldValue) -> Unit,

    isAddressOkButtonLoading: Boolean,
    setErrorMessage: (String) -> Unit,
    onOkButtonClick: () -> Unit
) {

    // The context is captured here because the city click lambda is not composable and cannot call
    // stringResource; it resolves the error text with getString instead.
    val context = LocalContext.current
    // show() and hide() on ModalBottomSheetState are suspend functions, so click handlers start
    // them on this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // The focus manager moves focus forward when a field's Next IME action fires.
    val manager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; it stays attached to the plaque
    // field through focusRequester below, so that field can be focused directly.
    val plaqueTextFieldFocusRequester = remember { FocusRequester() }
    // The keyboard controller can be null, which is why every hide() call below is made with a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // A modifier shared by every text field. The shadow is drawn before the clip so it stays
    // visible outside the rounded shape, then the content is clipped and painted white inside that
    // shape.
    val textFieldModifier = Modifier
        .height(MobileBankWidgetSizes.loginTextFieldHeight)
        .shadow(elevation = MobileBankElevation.smallElevation, shape = RoundedCornerShape(MobileBankRadius.largeRadius))
        .clip(shape = RoundedCornerShape(MobileBankRadius.largeRadius))
        .background(color = Color.White)

    // The header layout wraps the stepper and the form; the two bottom sheets are declared after
    // it so they sit outside the scrolling column.
    AppLayoutWithHeader(
        title = stringResource(id = R.string.register_customer_title)
    ) {

        /* show stepper indicator */
        JCEvrabexStepper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MobileBankPaddings.standardPadding),
            customerExist = customerExist,
            currentStep = NeobankRegistrationStep.ADDRESS.id
        )

        // The caller's modifier lands on this inner column, not on the header. Padding comes
        // before verticalScroll, so the insets stay fixed while the fields scroll inside them.
        Column(
            modifier = modifier
                .padding(
                    horizontal = MobileBankPaddings.superLargePadding,
                    vertical = MobileBankPaddings.standardPadding
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            /* icon */
            Image(
                modifier = Modifier.size(
                    width = NeobankDimensions.addressIconWidth,
                    height = NeobankDimensions.addressIconHeight
                ),
                painter = painterResource(id = R.drawable.map_location_icon),
                contentDescription = stringResource(id = R.string.empty),
                colorFilter = ColorFilter.tint(MobileBankColors.dimGray)
            )

            /* desc text */
            TitleText(
                text = stringResource(id = R.string.register_customer_address_description),
                style = typography.h6.copy(fontWeight = FontWeight.Medium),
                modifier = Modifier.padding(vertical = MobileBankPaddings.standardPadding)
            )

            /* text field to choose state */
            JCSelectFieldWithIcon(
                modifier = Modifier
                    .padding(vertical = MobileBankPaddings.standardPadding)
                    .shadow(elevation = MobileBankElevation.smallElevation, shape = RoundedCornerShape(MobileBankRadius.largeRadius)),
                hintText = stringResource(id = R.string.register_customer_address_state_title),
                selectedText = chosenState?.name,
                onClick = {
                    coroutineScope.launch {
                        // Opens the state picker; picking an item hides it again in the sheet's
                        // onItemClicked handler below.
                        stateSheetState.show()
                    }
                }
            )

            /* text field to choose city; a state has to be chosen first */
            JCSelectFieldWithIcon(
                modifier = Modifier
                    .padding(bottom = MobileBankPaddings.standardPadding)
                    .shadow(elevation = MobileBankElevation.smallElevation, shape = RoundedCornerShape(MobileBankRadius.largeRadius)),
                hintText = stringResource(id = R.string.register_customer_address_city_title),
                selectedText = chosenCity?.name,
                onClick = {
                    if (chosenState == null) {
                        // Without a chosen state, tapping the city field reports an error through
                        // setErrorMessage, using the state field's title text, and the city sheet
                        // stays closed.
                        setErrorMessage(context.getString(R.string.register_customer_address_state_title))
                    } else {
                        // The city sheet opens only once a state exists, because the sheet is
                        // given chosenState to list its cities.
                        coroutineScope.launch {
                            citySheetState.show()
                        }
                    }
                }
            )

            /* main street */
            JCMobileBankTextField(
                modifier = textFieldModifier,
                value = mainStreetValue,
                onValueChange = onMainStreetChange,
                placeholderText = stringResource(id = R.string.register_customer_address_main_street_title),
                placeHolderColor = MobileBankColors.valueColor,
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            /* alley */
            JCMobileBankTextField(
                modifier = textFieldModifier,
                value = alleyValue,
                onValueChange = onAlleyChange,
                placeholderText = stringResource(id = R.string.register_customer_address_alley_title),
                placeHolderColor = MobileBankColors.valueColor,
                fontWeight = FontWeight.Medium,
                fontSize = MobileBankTextSizes.small,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { manager.moveFocus(FocusDirection.Next) }
                )
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            // Unit and plaque share one row. Each field has weight 1, so they split the width left
            // over after the spacer into equal halves.
            Row {

                /* unit */
                JCMobileBankTextField(
                    modifier = textFieldModifier.weight(1.0F),
                    value = unitValue,
                    onValueChange = onUnitChange,
                    placeholderText = stringResource(id = R.string.register_customer_address_unit_title),
                    placeHolderColor = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Medium,
                    fontSize = MobileBankTextSizes.small,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { manager.moveFocus(FocusDirection.Next) }
                    )
                )

                // Horizontal gap between the unit and plaque fields; the vertical spacers
                // elsewhere use the same padding size.
                Spacer(modifier = Modifier.width(MobileBankPaddings.standardPadding))

                /* plaque */
                JCMobileBankTextField(
                    modifier = textFieldModifier
                        .weight(1.0F)
                        .focusRequester(plaqueTextFieldFocusRequester),
                    value = plaqueValue,
                    onValueChange = onPlaqueChange,
                    placeholderText = stringResource(id = R.string.register_customer_address_plaque_title),
                    placeHolderColor = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { manager.moveFocus(FocusDirection.Next) }
                    )
                )
            }

            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            /* postal code */
            JCMobileBankTextField(
                modifier = textFieldModifier,
                value = postalCodeValue,
                onValueChange = onPostalCodeChange,
                placeholderText = stringResource(id = R.string.register_customer_address_postal_code_title),
                placeHolderColor = MobileBankColors.valueColor,
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onOkButtonClick()
                    }
                )
            )

            // The continue button and the postal code's Done action do the same thing: hide the
            // keyboard, then submit. isLoading reflects eventFlow while a submit is in progress.
            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            /* continue button */
            LoginOkButton(
                Modifier
                    .padding(bottom = MobileBankPaddings.standardPadding)
                    .fillMaxWidth(),
                stringResource(R.string.cmd_continue),
                onClick = {
                    keyboardController?.hide()
                    onOkButtonClick()
                },
                isLoading = isAddressOkButtonLoading
            )
        }
    }

    /* select state bottom sheet */
    JCSelectStateBottomSheet(
        sheetState = stateSheetState,
        onItemClicked = { chosenState ->
            onStateChange(chosenState)
            coroutineScope.launch {
                // onStateChange has already run by the time this coroutine starts; the keyboard is
                // hidden first, then the sheet is closed.
                keyboardController?.hide()
                stateSheetState.hide()
            }
        }
    )

    /* select city bottom sheet */
    JCSelectCityBottomSheet(
        sheetState = citySheetState,
        state = chosenState,
        onItemClicked = { chosenCity ->
            onCityChange(chosenCity)
            coroutineScope.launch {
                // Same order as the state sheet: the city is stored through onCityChange, then the
                // keyboard and this sheet are hidden.
                keyboardController?.hide()
                citySheetState.hide()
            }
        }
    )
}

/**
 * Renders the screen in the IDE preview, with both sheets hidden and no callbacks doing anything.
 */
@Preview
@Composable
private fun EvrabexAddressPreview() {

    // Passes default-constructed entities as the chosen state and city, and empty text for all
    // fields, so the preview shows the form without real data.
    EvrabexAddressScreen(
        modifier = Modifier,
        customerExist = false,
        chosenState = GeneralCategoryItemResponseDomainEntity(),
        onStateChange = {},
        stateSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
        chosenCity = GeneralCategoryItemResponseDomainEntity(),
        onCityChange = {},
        citySheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
        mainStreetValue = TextFieldValue(""),
        onMainStreetChange = {},
        alleyValue = TextFieldValue(""),
        onAlleyChange = {},
        unitValue = TextFieldValue(""),
        onUnitChange = {},
        plaqueValue = TextFieldValue(""),
        onPlaqueChange = {},
        postalCodeValue = TextFieldValue(""),
        onPostalCodeChange = {},
        isAddressOkButtonLoading = false,
        setErrorMessage = {},
        onOkButtonClick = {}
    )
}
