/*
 * Shows an address form for customer registration and connects it to a view model supplied by
 * Hilt. EvrabexRaldeRex collects each view-model flow as lifecycle-aware state. It reacts to the
 * head of a message queue by showing a dialog or navigating onward, then passes values and
 * remembered callbacks down to EvrabexAddressScreen. EvrabexAddressScreen renders two selector
 * boxes that open state and city bottom sheets, seven text fields, an OK button and an optional
 * error dialog. Each edit goes back to the view model through a callback, and its flows then
 * recompose the form with the new values.
 */
package ralderex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.banking.presentation.common.category.city.JCSelectCityBottomSheet as SelectCityBottomSheet
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel
import mobile.banking.viewmodel.MessageDialog as QueueMessageDialog
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mobile.banking.presentation.common.category.state.JCSelectStateBottomSheet as SelectStateBottomSheet
import mobile.module.compose.theme.MobileBankRadius
import app.theme.Dimens
import theme.Elevation

/**
 * Owns both sheet states, so the boxes that open the sheets and the sheets that close themselves
 * share one instance each. The view model comes from Hilt unless a caller passes one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvrabexRaldeRex(
    model: EvrabexAddressViewModel = hiltViewModel(),
    navigateToSignScreen: (EvrabexNavigationModel) -> Unit
) {
    // The sheet can only rest Hidden or Expanded. confirmValueChange rejects any move to
    // HalfExpanded, and skipHalfExpanded drops that stop as well. For example, a drag that would
    // settle half open returns false and is refused.
    val stateSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = fun (it: ModalBottomSheetValue): Boolean {
        return (it != ModalBottomSheetValue.HalfExpanded)
    } , skipHalfExpanded  = true)
    // Uses the same two-state rule, in its own instance so opening one sheet never moves the
    // other.
    val citySheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = fun (it: ModalBottomSheetValue): Boolean {
        return (it != ModalBottomSheetValue.HalfExpanded)
    } , skipHalfExpanded  = true)

    // Flows are collected only while the lifecycle is at least STARTED. An emission from any of
    // them recomposes this function.
    val stateState = model.provinceFlow.collectAsStateWithLifecycle()
    val cityState = model.cityFlow.collectAsStateWithLifecycle()
    val mainStreetState = model.streetFlow.collectAsStateWithLifecycle()
    val alleyState = model.alleyFlow.collectAsStateWithLifecycle()
    val plaqueState = model.houseNumberFlow.collectAsStateWithLifecycle()
    val unitStreetState = model.unitFlow.collectAsStateWithLifecycle()
    val postalCodeState = model.postalCodeFlow.collectAsStateWithLifecycle()
    val floorState = model.floorFlow.collectAsStateWithLifecycle()
    val emailState = model.emailFlow.collectAsStateWithLifecycle()
    val errorState = model.eventFlow.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val queueState = model.queueFlow.collectAsStateWithLifecycle()

    val navigation = model.navigationModel
    // When the queue value or its response is null, nothing is shown and nothing is consumed.
    val response = queueState.value?.response
    if (response != null) {
        // The case is chosen by messageType. ErrorTypes shows the dialog,
        // DepositInquirySubmitAction may navigate, and any other type shows nothing but still
        // reaches the SideEffect below.
        if (response.messageType == ErrorTypes.INSTANCE)
            QueueMessageDialog(
                response.uiComponentType,
                response.message
            )
        else if (response.messageType == DepositInquirySubmitAction.INSTANCE) {
            // Navigation needs isAllowedToContinue to be exactly true. A null view state, a null
            // flag or false all keep the user here.
            viewState.value?.let {
               if (it.isAllowedToContinue == true) {
                   navigateToSignScreen.invoke(model.navigationModel)
               }
            }
        }
        // Mark the queued message as consumed.
        SideEffect {
            // SideEffect runs after each successful composition that reaches this branch, so the
            // call happens after the dialog or navigation choice above.
            model.removeFirstEvent()
        }
    } // If queue is null we won't do anything


    // isEnabled is read directly from navigationModel, not collected from a flow, so a new value
    // is picked up only on the next recomposition.
    EvrabexAddressScreen(
        isEnabled = navigation.isEnabled,

        // State
        stateItem = stateState.value,
        onStateChange = remember(model) {
            // Keyed on model, remember hands back the same bound reference on every recomposition
            // until the view model changes. The screen therefore gets an identical callback object
            // each time, and the remembered callbacks below follow the same rule.
            model::onStateChange
        },
        stateSheetState = stateSheetState,

        // City
        cityItem = cityState.value,
        onCityChange = remember(model) {
            model::onCityChange
        },
        citySheetState = citySheetState,

        mainStreetValue = mainStreetState.value,
        onMainStreetChange = remember(model) {
            model::onMainStreetChange
        },

        alleyValue = alleyState.value,
        onAlleyChange = remember(model) {
            model::onAlleyChange
        },

        unitValue = unitStreetState.value,
        onUnitChange = remember(model) {
            model::onUnitStreetChange
        },

        floorValue = floorState.value,
        onFloorChange = remember(model) {
            model::onFloorChange
        },

        emailValue = emailState.value,
        onEmailChange = remember(model) {
            model::onEmailChange
        },

        plaqueValue = plaqueState.value,
        onPlaqueChange = remember(model) {
            model::onPlaqueChange
        },
        postalCodeValue = postalCodeState.value,
        onPostalCodeChange = remember(model) {
            model::onPostalCodeChange
        },

        isErrorDialogVisible = errorState.value,
        setErrorMessage = remember(model) {
            model::setErrorDialog
        },
        onOkButtonClick = remember(model) {
            // Form values are not passed here; they reach the view model only through the change
            // callbacks above.
            model::fireStateEvent
        }
    )
}

/**
 * Holds no form values itself and reports each user action through a callback. A null isEnabled
 * counts as enabled in every control below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvrabexAddressScreen(
    modifier: Modifier = Modifier,
    isEnabled: Boolean?,
    stateItem: GeneralCategoryItemResponseDomainEntity?,
    onStateChange: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    stateSheetState: ModalBottomSheetState,
    cityItem: GeneralCategoryItemResponseDomainEntity?,
    onCityChange: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    citySheetState: ModalBottomSheetState,
    mainStreetValue: TextFieldValue,
    onMainStreetChange: (TextFieldValue) -> Unit,
    alleyValue: TextFieldValue,
    onAlleyChange: (TextFieldValue) -> Unit,
    unitValue: TextFieldValue,
    onUnitChange: (TextFieldValue) -> Unit,
    floorValue: TextFieldValue,
    onFloorChange: (TextFieldValue) -> Unit,
    emailValue: TextFieldValue,
    onEmailChange: (TextFieldValue) -> Unit,
    plaqueValue: TextFieldValue,
    onPlaqueChange: (TextFieldValue) -> Unit,
    postalCodeValue: TextFieldValue,
    onPostalCodeChange: (TextFieldValue) -> Unit,
    isErrorDialogVisible: Boolean,
    setErrorMessage: (String) -> Unit,
    onOkButtonClick: () -> Unit
) {
    val context = LocalContext.current
    // Sheet show and hide are suspend calls, so click handlers launch them in this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val elevation = Elevation.input
    // The shadow is applied before the clip, so the rounded clip shapes the white background
    // without cutting the shadow off. Both use the same corner radius so their edges line up.
    val cornerRadius = MobileBankRadius.largeRadius
    // Shared look of the selector fields
    val fieldModifier = Modifier
        .height(Dimens.inputHeight)
        .shadow(elevation, RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .background(Color.White)

    appLayoutWithHeader(title = stringResource(R.string.register_customer_title)) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Clicks are disabled only when isEnabled is false; true and null both allow them. The
            // keyboard is hidden before the sheet opens.
            Box(
                modifier = fieldModifier
                    .fillMaxWidth()
                    .clickable(enabled = isEnabled != false) {
                        keyboardController?.hide()
                        scope.launch { stateSheetState.show() }
                    }
            ) {
                Text(text = stateItem?.name ?: stringResource(R.string.choose_residence_state_hint))
            }
            Box(
                modifier = fieldModifier
                    .fillMaxWidth()
                    .clickable(enabled = isEnabled != false) {
                        keyboardController?.hide()
                        // A city can only be chosen after a state
                        if (stateItem == null) {
                            // context.getString is used because a click handler cannot call the
                            // composable stringResource. For example, tapping the city box while
                            // stateItem is null raises this message, and the city sheet stays
                            // hidden.
                            setErrorMessage(context.getString(R.string.choose_residence_state_hint))
                        } else {
                            scope.launch { citySheetState.show() }
                        }
                    }
            ) {
                Text(text = cityItem?.name ?: stringResource(R.string.choose_residence_city_hint))
            }
            // ImeAction.Next with moveFocus(Down) moves focus through the fields in column order:
            // main street, alley, unit, plaque, floor, postal code, then email.
            OutlinedTextField(
                value = mainStreetValue,
                onValueChange = onMainStreetChange,
                enabled = isEnabled != false,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            OutlinedTextField(
                value = alleyValue,
                onValueChange = onAlleyChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            OutlinedTextField(
                value = unitValue,
                onValueChange = onUnitChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            OutlinedTextField(
                value = plaqueValue,
                onValueChange = onPlaqueChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            OutlinedTextField(
                value = floorValue,
                onValueChange = onFloorChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            OutlinedTextField(
                value = postalCodeValue,
                onValueChange = onPostalCodeChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            // Done hides the keyboard and drops focus instead of moving on, since no field lies
            // below.
            OutlinedTextField(
                value = emailValue,
                onValueChange = onEmailChange,
                enabled = isEnabled != false,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                })
            )
            // The keyboard and focus are cleared before onOkButtonClick, so the keyboard is
            // already gone when the view model reacts.
            Button(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onOkButtonClick()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
        // The dialog has only a confirm button. Tapping outside and pressing OK both call
        // setErrorMessage with the same argument, which leaves the caller to turn
        // isErrorDialogVisible off.
        if (isErrorDialogVisible) {
            AlertDialog(
                onDismissRequest = { setErrorMessage("") },
                confirmButton = {
                    TextButton(onClick = { setErrorMessage("") }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            )
        }
    }

    val stateHint = stringResource(R.string.choose_residence_state_hint)
    // The callback is rebuilt only when one of its four captured values changes. The view model
    // receives the item before the hide is launched, so the choice is recorded even if the
    // animation is cancelled. The trailing Unit makes the lambda return Unit rather than the Job
    // from launch.
    val onStateSelected = remember(onStateChange, scope, keyboardController, stateSheetState) {
        { item: GeneralCategoryItemResponseDomainEntity ->
            onStateChange(item)
            keyboardController?.hide()
            scope.launch { stateSheetState.hide() }
            Unit
        }
    }
    SelectStateBottomSheet(
        title = stateHint,
        sheetState = stateSheetState,
        onItemClicked = onStateSelected
    )

    val cityHint = stringResource(R.string.choose_residence_city_hint)
    // Follows the same order as onStateSelected: record the city, hide the keyboard, then close
    // the city sheet.
    val onCitySelected = remember(scope, onCityChange, keyboardController, citySheetState) {
        { item: GeneralCategoryItemResponseDomainEntity ->
            onCityChange(item)
            keyboardController?.hide()
            scope.launch { citySheetState.hide() }
            Unit
        }
    }
    // The selected state limits the cities offered
    SelectCityBottomSheet(
        title = cityHint,
        sheetState = citySheetState,
        state = stateItem,
        onItemClicked = onCitySelected
    )
}
