/*
 * Builds the open-deposit request form and wires it to its view model. The route collects four
 * flows from the view model. It opens the result screen when the load state becomes a success,
 * shows or drops queued messages, and passes state and callbacks down to the screen. The screen
 * keeps no form values of its own: each edit sends a changed copy of the ui model upward, and the
 * fields show whatever model comes back. Bottom sheets for deposit type, branch, interest type and
 * deposits are composed after the layout, and their selections also go back through the model.
 */
package cheque.deposit.sheet

import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.presentation.statemapping.JCSelectBranchesBottomSheet
import app.ui.components.ContentState
import composables.Button
import composables.ButtonState
import composables.CheckboxInfo2
import composables.InputField
import composables.RegularText2
import mobile.module.compose.widgets.JCSelectFieldWithIcon as SelectField
import composables.SpacerDimen8
import mobile.module.compose.widgets.TitleText
import app.ui.layout.appLayoutWithHeader
import option.DepositOption
import app.data.loaders.JCSelectDepositBottomSheet
import app.ui.deposittype.JCSelectDepositTypeBottomSheet
import designsystem.theme
import m90.JCSelectInterestTypeBottomSheet
import kotlinx.coroutines.launch
import mapper.toDepositTypeList
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R.string
import app.deposit.open.OpenDepositRequestEvent as OpenDepositStateEvent
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import serialization.OpenDepositRequestUiModel
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.MessageToast
import app.deposit.open.LoadingState
import app.deposit.open.ErrorState
import app.deposit.open.LoadState2
import app.deposit.open.OpenDepositSuccess
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositUiModel

/**
 * Gets the view model from Hilt unless a caller passes one, so previews or tests can supply their
 * own instance.
 */
@Composable
fun OpenDepositRequestRoute(
    model: OpenDepositRequestViewModel = hiltViewModel(),
    navigateToOpenDepositGuide : () -> Unit,
    navigateToOpenDepositResult : (OpenDepositUiModel) -> Unit,
){
    // The event flow's value is handed to the screen as isLoading, so this flow is read as a
    // Boolean flag.
    val response = model.eventFlow.collectAsStateWithLifecycle()
    // Holds the current front item of the view model's message queue; its response is null when
    // there is nothing to show.
    val error = model.getQueueFlow().collectAsStateWithLifecycle()
    val loadState= model.getViewStateFlow().collectAsStateWithLifecycle()
    val uiModel= model.uiState.collectAsStateWithLifecycle()
    // Keyed on the load state value, so the result screen opens once each time the state becomes
    // Success with the opened deposit, not on every recomposition.
    LaunchedEffect(loadState.value){
        // Only OpenDepositSuccess acts here. The result screen gets model.uiModel read from the
        // view model, not data carried by viewState, and any other state does nothing.
        when(val viewState = loadState.value){
            is OpenDepositSuccess->{
                navigateToOpenDepositResult(model.uiModel)
            }
            else->Unit
        }


    }
    // Runs during composition: each branch calls removeFirstEvent so the queued message is consumed
    // and not shown again on the next recomposition.
    error.value?.response?.let {
        // The message text is read once and shared by the dialog and the toast branches.
        it.message.let{msg->

            when(it.messageType){

                // Error-type messages open a dialog whose look is chosen by uiComponentType.
                ErrorTypes.INSTANCE->{
                    MessageDialog(it.uiComponentType,msg)
                    model.removeFirstEvent()
                }
                // Submit messages show a success toast only when uiComponentType is EmptyMessage.
                // With any other component type the message is still removed, so it is dropped
                // without being shown.
                DepositInquirySubmitAction.INSTANCE->{
                    if(it.uiComponentType==EmptyMessage)
                        MessageToast(message = msg, type = MessageType.Success)
                    model.removeFirstEvent()
                }
                else->{
                    // Any other message type is removed unshown, so it cannot block the messages
                    // behind it in the queue.
                    model.removeFirstEvent()

                }

            }
        }


    }
    // Model callbacks are passed as references. Every field edit ends in onUiModelChanged, and the
    // confirm button ends in onOkButtonClick.
    OpenDepositRequestScreen(
        modifier = Modifier.padding(theme.dimen16,theme.dimen8),
        uiModel = uiModel.value,
        loadState = loadState.value,
        isLoading = response.value,
        onUiModelChanged = model::onUiModelChanged,
        navigateToOpenDepositGuide = navigateToOpenDepositGuide,
        onStateEventSent = model::setStateEvent,
        onOkButtonClicked = { model.onOkButtonClick() },
    )


}
/**
 * Shows the form for the uiModel it is given. It changes nothing locally: each input or selection
 * builds uiModel.copy(...) and passes it to onUiModelChanged, so the displayed values update only
 * when the caller supplies the new model.
 */
@Composable
fun OpenDepositRequestScreen(
    modifier: Modifier,
    uiModel: OpenDepositRequestUiModel,
    loadState: LoadState2?,
    isLoading : Boolean,
    onUiModelChanged: (OpenDepositRequestUiModel) -> Unit,
    navigateToOpenDepositGuide: () -> Unit,
    onStateEventSent: (OpenDepositStateEvent) -> Unit,
    onOkButtonClicked : () -> Unit
) {

    // When config is null, neither the deposit-type sheet nor the interest-type sheet is composed.
    val depositOptions = uiModel.config

    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // skipHalfExpanded together with a confirmValueChange that rejects HalfExpanded keeps every
    // sheet either Hidden or fully Expanded.
    val branchSelectSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val selectDepositTypeSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val interestTypeBottomSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val selectDepositBottomSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // The deposit field under the chosen branch opens this sheet.
    val cydeRexBottomSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Recomputed only when loadState changes. ErrorState maps to Error and LoadingState maps to
    // Loading; any other value, including null or a success, maps to Success.
    val loadingState = remember(loadState) {
        mutableStateOf(when(loadState){
            ErrorState -> ContentState.Error
            LoadingState -> ContentState.Loading
            else -> ContentState.Success
        })
    }

    appLayoutWithHeader(
        title = stringResource(string.open_deposit),
    ) {

        Column(
            // The form scrolls: where the window is shorter than it (the conditions' texts opened), Confirm stays in reach.
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(theme.dimen16),
        ) {
            TitleText(
                text = stringResource(id = string.open_deposit_enter_request_information)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(theme.dimen16)
            ) {
                // show() is a suspend call, so each field opens its sheet through a coroutine
                // launched in the composition's scope.
                SelectField(
                    modifier = Modifier.weight(1f),
                    selectedText = uiModel.selectedDepositType?.name,
                    hintText = stringResource(string.OpenCurrentAccountRequest_characteristicsHint),
                    onClick = {
                        coroutineScope.launch { selectDepositTypeSheet.show() }
                    }
                )
            // Shows only the branch code; the code and name together appear in the read-only field
            // below.
            SelectField(
                modifier = Modifier.weight(1f),
                selectedText = uiModel.chosenBranch?.branchCode,
                hintText = stringResource(string.OpenCurrentAccountRequest_branchCodeHint),
                onClick = {
                    coroutineScope.launch { branchSelectSheet.show() }
                }
             )
            }

            // The branch details and the deposit field appear only after a branch has been chosen
            // from the branch sheet.
            AnimatedVisibility(visible = uiModel.chosenBranch != null) {
                Column (

                ){
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        fieldName = stringResource(string.OpenDeposit_titleSelectedBranch),
                        enabled = false,
                        value = "${uiModel.chosenBranch?.branchCode?:""}-${uiModel.chosenBranch?.branchName?:""}"
                    )
                    SpacerDimen8()

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(theme.dimen16)
                    ) {
                        SelectField(
                            modifier = Modifier.weight(1f),
                            selectedText = uiModel.deposits.mapNotNull { it.number }.joinToString().ifEmpty { null },
                            hintText = stringResource(string.OpenCurrentAccountRequest_depositHint),
                            onClick = {
                                coroutineScope.launch { cydeRexBottomSheet.show() }
                            },
                        )
                    }

                    SpacerDimen8()

                }
            }
            // Each keystroke sends a copy with the new email. validEmail is passed as the field's
            // error value.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                fieldName = stringResource(id = string.email_with_star),
                value = uiModel.email,
                enabled = true,
                onValueChange = {
                    onUiModelChanged(uiModel.copy(email = it))
                },
                onKeyBoardAction = {
                    keyboardController?.hide()
                },
                keyboardType = KeyboardType.Email,
                error = uiModel.validEmail
            )

            // Same flow as email: the phone value goes up through a copy, and validMobile is
            // passed as the error value.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                fieldName = stringResource(id = string.phoneNumber_at_least_one),
                value = uiModel.phone,
                enabled = true,
                onValueChange = {
                    onUiModelChanged(uiModel.copy(phone = it))
                },
                onKeyBoardAction = {
                    keyboardController?.hide()
                },
                keyboardType = KeyboardType.Phone,
                error = uiModel.validMobile
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(theme.dimen4),
            ) {

                // The checkbox reads mobileConditionSelected and sends changes as mobileSelected.
                // A click on the row sends mobileExpanded set to the opposite of the current
                // mobileConditionsExpanded.
                CheckboxInfo2(
                    title = stringResource(id = string.conditions_of_receiving_global_mobile_services),
                    titleStyle = RegularText2(),
                    checked = uiModel.mobileConditionSelected,
                    expanded = uiModel.mobileConditionsExpanded,
                    onCheckedChange = {
                        onUiModelChanged(uiModel.copy(mobileSelected = it))
                    },
                    onClick = {
                        onUiModelChanged(uiModel.copy(mobileExpanded = !uiModel.mobileConditionsExpanded))
                    },
                )

                // The conditions text is composed only while the expanded flag from the model is
                // true.
                AnimatedVisibility(visible = uiModel.mobileConditionsExpanded) {
                    Text(
                        modifier = Modifier.background(
                            color = theme.colors.navyLight4,
                            shape = theme.shapes.smallTop
                        ),
                        text = uiModel.mobileConditions,
                        style = RegularText2(color = theme.colors.textSemiGray),
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Works like the mobile checkbox, but through the facilitySelected and
                // facilityExpanded copies.
                CheckboxInfo2(
                    title = stringResource(id = string.conditions_of_choosing_payment_by_mobile_facility),
                    titleStyle = RegularText2(),
                    checked = uiModel.facilityConditionSelected,
                    expanded = uiModel.facilityConditionsExpanded,
                    onCheckedChange = {
                        onUiModelChanged(uiModel.copy(facilitySelected = it))
                    },
                    onClick = {
                        onUiModelChanged(uiModel.copy(facilityExpanded = !uiModel.facilityConditionsExpanded))
                    }
                )

                AnimatedVisibility(visible = uiModel.facilityConditionsExpanded) {
                    Text(
                        modifier = Modifier.background(
                            color = theme.colors.navyLight4,
                            shape = theme.shapes.smallTop
                        ),
                        text = uiModel.facilityConditions,
                        style = RegularText2(color = theme.colors.textSemiGray),
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Only selectedDepositType decides whether the button is enabled. Email, phone, branch
            // and the checkboxes are not checked here.
            Button(
                modifier = Modifier.Companion.fillMaxWidth(),
                text = stringResource(string.confirm),
                buttonState = if (uiModel.selectedDepositType != null) ButtonState.Normal else ButtonState.Disabled,
                onClick = {onOkButtonClicked()}
            )

        }

    }

    //region:: BottomSheets

    depositOptions?.toDepositTypeList()?.let { depositTypeList ->
        JCSelectDepositTypeBottomSheet(
            list = depositTypeList,
            sheetState = selectDepositTypeSheet,
            onItemClicked = {
                onUiModelChanged(uiModel.copy(selectedDepositType = it))
                coroutineScope.launch { selectDepositTypeSheet.hide() }
            }
        )
    }

    // Always composed, whether or not config is loaded. A pick stores the whole branch as
    // chosenBranch and then hides the sheet.
    JCSelectBranchesBottomSheet(
        sheetState = branchSelectSheet,
        onItemClicked = {
            onUiModelChanged(uiModel.copy(chosenBranch = it))
            coroutineScope.launch { branchSelectSheet.hide() }
        }
    )

    // Interest options of the selected type, taken from the long-term or short-term list
    val interestTypes = depositOptions?.let { options ->
        val selectedOption = uiModel.selectedDepositType
        // filterTo appends the matching options into this new list, and a null option list leaves
        // it empty. For example, a long-term selection with typeCode "A" against long-term codes
        // [A, B, A] gives two items.
        ArrayList<DepositOption>().apply {
            if (selectedOption != null && selectedOption.isLongTerm) {
                options.longTermOptions?.filterTo(this) { selectedOption.typeCode == it.typeCode }
            } else {
                // When no type is selected, null is compared with each option's typeCode, so only
                // options whose typeCode is null could match.
                options.shortTermOptions?.filterTo(this) { selectedOption?.typeCode == it.typeCode }
            }
        }
    }
    // interestTypes is null only when config is null. Otherwise the sheet is composed, even with
    // an empty list.
    interestTypes?.let { items ->
        JCSelectInterestTypeBottomSheet(
            sheetState = interestTypeBottomSheet,
            list = items,
            onItemClicked = {
                onUiModelChanged(uiModel.copy(depositTime = it))
                coroutineScope.launch { interestTypeBottomSheet.hide() }
            }
        )
    }
    // The item is cast to Deposit, so an item of another type throws ClassCastException. The pick
    // replaces selectedDeposits with a one-element list.
    JCSelectDepositBottomSheet(
        title = stringResource(id = string.deposit_Select),
        sheetState = selectDepositBottomSheet,
        depositType = AccountPermission.OpenDepositWithdraw,
        onItemClicked = {
            onUiModelChanged(uiModel.copy(selectedDeposits = listOf(it as Deposit)))
            coroutineScope.launch { selectDepositBottomSheet.hide() }
        }
    )
    // This sheet is opened by the deposit field under the branch. A pick replaces deposits with a
    // single deposit, so that field shows one number.
    JCSelectDepositBottomSheet(
        title = stringResource(id = string.deposit_Select),
        sheetState = cydeRexBottomSheet,
        depositType = AccountPermission.OpenDepositWithdraw,
        onItemClicked = {
            onUiModelChanged(uiModel.copy(deposits = listOf(it as Deposit)))
            coroutineScope.launch { cydeRexBottomSheet.hide() }
        }
    )

}
