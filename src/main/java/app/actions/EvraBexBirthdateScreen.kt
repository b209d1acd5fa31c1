/*
 * Shows the customer-registration birthdate step. EvraBexBirthdayRoute reads the view model's busy
 * flag, view state, message queue and picked date as lifecycle-aware states, and passes them with
 * view-model callbacks to EvraBexBirthdayScreen. Queued messages are shown and then removed, one
 * per composition. A launched collector gets the navigation callback and runs on view-state
 * changes. One ModalBottomSheetState is shared by the field toggle and the date sheet, and a
 * picked year, month and day flow back through onSelectedDateChanged.
 */
package app.actions

import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import app.theme.Colors2
import app.theme.Dimens
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel
import mobile.banking.viewmodel.MessageDialog

/**
 * Connects EvraBexBirthdateViewModel to the screen. navigateToNationalCodeSeries is only handed to
 * the collector, so any navigation starts there and not in this function.
 */
@Composable
fun EvraBexBirthdayRoute(
    model: EvraBexBirthdateViewModel = hiltViewModel(),
    navigateToNationalCodeSeries: (navigationModel: EvrabexNavigationModel) -> Unit
) {
    val eventState = model.eventFlow
        .collectAsStateWithLifecycle()

    val viewStateState = model.viewStateFlow
        .collectAsStateWithLifecycle()

    val queueState = model.queueFlow
        .collectAsStateWithLifecycle()


    // Only the head of the queue is read. When the queue is empty or its head has no response, no
    // dialog appears and nothing is removed.
    val message = queueState.value?.response
    message?.let {
        // Messages of any other type get no dialog but are still removed below, so they are
        // dropped unseen.
        if (it.messageType == ErrorTypes.INSTANCE)
            MessageDialog(
                it.uiComponentType,
                it.message
            )
        // SideEffect runs after a successful composition, so the message is marked handled only
        // once it has been drawn; calling removeFirstEvent during composition would change state
        // mid-frame.
        SideEffect {
            model.removeFirstEvent()
        }
    }

    // The remembered collector is the effect's block. It restarts whenever viewStateState.value
    // changes, and remember rebuilds it only when queueState, the callback or model change.
    LaunchedEffect(
        viewStateState.value,
        remember(queueState, navigateToNationalCodeSeries, model) {
            BirthdateNavigationCollector(navigateToNationalCodeSeries, model, queueState)
        })

    // The sheet starts hidden, and with skipHalfExpanded a call to show() opens it fully instead
    // of stopping halfway.
    val state =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    val pickerState = model.birthdateFlow.collectAsStateWithLifecycle()
    // show() and hide() suspend, so the click callback needs this composition-bound scope. Its
    // jobs are cancelled when the route leaves composition.
    val coroutine = rememberCoroutineScope()

    // The stepper's customer-exists flag, as the sibling register routes pass it.
    val datePickerState =
        model.navigationModel.customerExist

    EvraBexBirthdayScreen(
        datePickerState,
        pickerState.value,
        model::onSelectedDateChanged,
        state,
        {
            // toggles the date bottom sheet
            coroutine.launch {
                // A tap closes the sheet while it is visible and opens it otherwise.
                if (state.isVisible) {
                    state.hide()
                } else {
                    state.show()
                }
            }
        },
        model::fireStateEvent,
        // Continue's isDateValid: the picker always holds a whole date (it starts at 1370/5/16), so the
        // button is on unless the inquiry is running (the busy flag).
        !eventState.value
    )
}


@Composable
fun EvraBexBirthdayScreen(
    showDatePicker: Boolean?,
    persianDatePicker: PersianDatePicker,
    onSelectedDateChanged: (Int, Int, Int) -> Unit,
    state: ModalBottomSheetState,
    onBirthdayTextFieldClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
    enabled: Boolean
) {
    // Remembered so the same source survives recomposition and is shared with the form content.
    val interaction = remember { MutableInteractionSource() }
    appLayoutWithHeader(
        title = stringResource(id = R.string.register_customer_title)
    ) {
        // The form body is ComposableScreenContent's birthdate screen, run with this composer.
        ComposableScreenContent(
            showDatePicker,
            state,
            onBirthdayTextFieldClicked,
            persianDatePicker,
            interaction,
            enabled,
            onOkButtonClicked
        ).invoke(currentComposer, 0)
    }
    // Uses the same sheet state as the toggle above, so this is the sheet that the field opens.
    // The onSelectedDate wrapper is remembered and rebuilt only when onSelectedDateChanged
    // changes.
    SelectDateBottomSheetScreen(
        modifier = Modifier.height(Dimens.datePickerHeight),
        bottomSheetMainTitle = stringResource(id = R.string.birth_date),
        bottomSheetContentTitle = stringResource(id = R.string.cmd_date),
        titleColor = Colors2.pickerText,
        backgroundColor = Colors2.pickerBackground,
        sheetState = state,
        picker = persianDatePicker,
        onSelectedDate = remember(onSelectedDateChanged) {
            { year: Int, month: Int, day: Int ->
                onSelectedDateChanged(year, month, day)
            }
        },
    )
}
