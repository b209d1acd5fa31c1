/*
 * Builds a filter screen whose state lives in a view model: the route collects three flows (the
 * filter UI model, a show flag and a queue of error events) and passes the current values to a
 * stateless screen. The screen owns four modal bottom sheets: a status sheet, an inquirer list
 * sheet, and two date pickers for a from date and a to date. Each sheet listener shows or hides
 * its sheet and, on close or pick, sends a copied UI model back through onUiModelChanged. Results
 * reach the caller only through `to`, which the route starts in a LaunchedEffect.
 */
package app.ui.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.picker.ui.PersianDatePicker
import loan.event.ErrorTypes
import inquirers.ModalSheetLayout
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel
import mobile.banking.viewmodel.MessageDialog
import galnovik.PelmeLiaFilterUiModel
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity as PelmeLiaFilterTypeUiModel
import app.picker.SelectDateBottomSheetScreen
import status.sheetContainer
import app.theme.Colors2

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PelmeLiaFilterRoute(
    model: PelmeLiaFilterViewModel = hiltViewModel(),
    onFinish: (PelmeLiaFilterTypeUiModel?) -> Unit,
) {
    // Each value is read afresh on recomposition, so every emission of these flows redraws the
    // screen.
    val pelmeLiaUiModel = model.filterFlow.collectAsStateWithLifecycle().value
    val shouldShow = model.eventFlow.collectAsStateWithLifecycle().value
    val errorDeposit = model.queueFlow.collectAsStateWithLifecycle().value
    // Keyed on the view model, the effect starts once per model instance; `to` suspends for as
    // long as it runs, and leaving composition cancels it.
    LaunchedEffect(model) {
        to(model, onFinish)
    }
    // Only the head of the queue is handled: an INSTANCE error shows a dialog and is removed on
    // dismiss, while any other type is removed at once, so the next queued event surfaces on the
    // following recomposition.
    errorDeposit?.response?.run {
        if (messageType == ErrorTypes.INSTANCE)
            MessageDialog(errorDeposit, onDismiss = {
                model.removeFirstEvent()
            })
        else
            model.removeFirstEvent()
    }

    PelmeLiaFilterScreen(
        uiModel = pelmeLiaUiModel,
        shouldShow = shouldShow,
        onUiModelChanged = model::onUiModelChanged,
        onOkButtonClicked = { model.onOkButtonClicked(it) }
    )
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PelmeLiaFilterScreen(
    uiModel: PelmeLiaFilterUiModel,
    shouldShow: Boolean,
    onUiModelChanged: (PelmeLiaFilterUiModel) -> Unit,
    onOkButtonClicked: (PelmeLiaFilterTypeUiModel) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The confirmValueChange rejects HalfExpanded, and skipHalfExpanded is set as well, so this
    // sheet and the three below only move between Hidden and Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    val inquirySheetValue = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    val shouldShowFromDateSelector = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    val shouldShowToDateSelector = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )


    val scope = rememberCoroutineScope()

    // The date string is "year/month/day"; missing or non-numeric parts stay null
    @Composable
    fun getDatePicker(dateStr: String?): PersianDatePicker {
        // With no keys, remember builds the picker once from the first dateStr it sees; later
        // changes to the model's date strings do not rebuild it. For example, "12/x" gives year
        // 12, a null month and a null day.
        return remember {
            val dateParts = dateStr?.split('/')
            val year = dateParts?.getOrNull(0)?.toIntOrNull()
            val month = dateParts?.getOrNull(1)?.toIntOrNull()
            val day = dateParts?.getOrNull(2)?.toIntOrNull()

            PersianDatePicker(
                month1 = month,
                day1 = day,
                year1 = year,
            )
        }
    }

    // Each getDatePicker call is its own remember slot, so the two pickers keep separate state.
    val fromDateDataPicker = getDatePicker(uiModel.fromCollectionDate)
    val toDateDataPicker = getDatePicker(uiModel.toCollectionDate)

    appLayoutWithHeader(
        title = stringResource(id = R.string.cheque_Reminder_Filter),
    ) {
        // The uiModel key recreates the lambda whenever the model changes, so the copy below
        // starts from current fields rather than from stale ones captured earlier.
        val fromDateSheetListener: (Boolean) -> Unit =
            remember(scope, shouldShowFromDateSelector, onUiModelChanged, uiModel) {
                { shouldShow ->
                    scope.launch {
                        // Showing only moves the sheet; hiding also clears
                        // shouldShowFromDatePicker, so the model records that the sheet has
                        // closed.
                        if (shouldShow) shouldShowFromDateSelector.show() else {
                            shouldShowFromDateSelector.hide()
                            onUiModelChanged(uiModel.copy(shouldShowFromDatePicker = false))
                        }
                    }
                }
            }

        val toDateSheetListener: (Boolean) -> Unit =
            remember(scope, shouldShowToDateSelector, onUiModelChanged, uiModel) {
                { shouldShow ->
                    scope.launch {
                        // The same pattern as the from-date listener, but it clears
                        // shouldShowToDatePicker.
                        if (shouldShow) shouldShowToDateSelector.show() else {
                            shouldShowToDateSelector.hide()
                            onUiModelChanged(uiModel.copy(shouldShowToDatePicker = false))
                        }
                    }
                }
            }

        // ReportCallback gets the sheet states and listeners, so it can open any of the four
        // sheets and report back through onUiModelChanged.
        ReportCallback(
            keyboardController,
            bottomSheetState,
            inquirySheetValue,
            uiModel,
            onUiModelChanged,
            shouldShowFromDateSelector,
            fromDateSheetListener,
            shouldShowToDateSelector,
            toDateSheetListener,
            shouldShow,
            onOkButtonClicked
        )
    }

    // The sheet is hidden before the model update inside one coroutine. A null selection clears
    // only shouldShowInquirersItems and keeps the previous inquirerItem; a non-null one also
    // replaces it.
    val bottomSheetListener: (String?) -> Unit =
        remember(scope, inquirySheetValue, onUiModelChanged, uiModel) {
            { selectedItem ->
                scope.launch {
                    inquirySheetValue.hide()
                    selectedItem?.let {
                        onUiModelChanged(
                            uiModel.copy(
                                inquirerItem = it,
                                shouldShowInquirersItems = false
                            )
                        )
                    } ?: kotlin.run {
                        onUiModelChanged(
                            uiModel.copy(
                                shouldShowInquirersItems = false
                            )
                        )
                    }
                }
            }
        }
    // The inquirer sheet reports each pick, or a null, through bottomSheetListener.
    ModalSheetLayout(sheetState = inquirySheetValue, onItemSelected = bottomSheetListener)

    // It is keyed on uiModel for the same reason as the date listeners; closing clears
    // shouldShowChequeStatusItems.
    val bottomSheetStateListener: (Boolean) -> Unit =
        remember(scope, bottomSheetState, onUiModelChanged, uiModel) {
            { shouldShow ->
                scope.launch {
                    if (shouldShow) {
                        bottomSheetState.show()
                    } else {
                        bottomSheetState.hide()
                        onUiModelChanged(uiModel.copy(shouldShowChequeStatusItems = false))
                    }
                }
            }
        }
    // The status sheet is driven by bottomSheetState and reports show or hide requests back
    // through this listener.
    sheetContainer(
        bottomSheetState,
        bottomSheetStateListener
    )

    SelectDateBottomSheetScreen(
        sheetState = shouldShowFromDateSelector,
        bottomSheetMainTitle = stringResource(id = R.string.choose_date_title),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        titleColor = Colors2.subtitleColor,
        weight = FontWeight.Bold,
        picker = fromDateDataPicker,
        confirmText = stringResource(R.string.confirm_date),
        onSelectedDate = { _, _, _ ->
            val persianDateString =
                "${fromDateDataPicker.getYear()}/${fromDateDataPicker.getMonth()}/${fromDateDataPicker.getDay()}"
            onUiModelChanged(uiModel.copy(fromCollectionDate = persianDateString))
        }
    )

    // This is the same as the from-date sheet, but it uses the to-date picker and writes
    // toCollectionDate.
    SelectDateBottomSheetScreen(
        sheetState = shouldShowToDateSelector,
        bottomSheetMainTitle = stringResource(id = R.string.choose_date_title),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        titleColor = Colors2.subtitleColor,
        weight = FontWeight.Bold,
        picker = toDateDataPicker,
        confirmText = stringResource(R.string.confirm_date),
        onSelectedDate = { _, _, _ ->
            val persianDateString =
                "${toDateDataPicker.getYear()}/${toDateDataPicker.getMonth()}/${toDateDataPicker.getDay()}"
            onUiModelChanged(uiModel.copy(toCollectionDate = persianDateString))
        }
    )
}

/**
 * Hands each filter the view model gives back (its OK) to the route's onFinish, for as long as the
 * route's effect runs.
 */
internal suspend fun to(model: PelmeLiaFilterViewModel, onFinish: (PelmeLiaFilterTypeUiModel?) -> Unit) {
    // collect suspends until the effect is cancelled, and every emission, null included, goes
    // straight to onFinish.
    model.resultFlow.collect { onFinish(it) }
}
