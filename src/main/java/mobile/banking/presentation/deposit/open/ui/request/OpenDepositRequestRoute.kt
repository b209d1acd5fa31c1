/*
 * Collects the view model's flows as lifecycle-aware state and passes plain values and callbacks
 * down to a stateless screen. The screen shows a deposit-type picker, a rules checkbox and an OK
 * button, and opens a modal bottom sheet to choose the type. Choosing a type and accepting the
 * rules enables OK, which hands control back to the view model. Queued messages are shown one at a
 * time and removed from the queue. A success view state that carries a response triggers
 * navigation to the result with the view model's uiModel.
 */
package mobile.banking.presentation.deposit.open.ui.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import app.deposit.open.OpenDepositSuccess
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.compose.widgets.ShowToast
import mobile.banking.compose.widgets.selectcomponent.JCSelectDepositType
import option.DepositOption as NeoBankDepositTypeDomainModel
import mobile.banking.presentation.common.deposittype.JCSelectDepositTypeBottomSheet
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositUiModel
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.widgets.JCAcceptRules
import mobile.module.compose.widgets.OkButtonWithLoading

/**
 * Stateful entry point that binds OpenDepositRequestViewModel to OpenDepositRequestScreen; the
 * view model comes from Hilt unless one is passed in.
 */
@Composable
fun OpenDepositRequestRoute(
    viewModel: OpenDepositRequestViewModel = hiltViewModel(),
    navigateToOpenDepositResult: (OpenDepositUiModel) -> Unit
){
    val selectedDepositType = viewModel.selectedDepositType.collectAsStateWithLifecycle()
    val isRulesAccepted = viewModel.isRulesAccepted.collectAsStateWithLifecycle()
    // The event flow's current value is passed as isLoading, so it drives the OK button's loading
    // state.
    val shouldDisplayProgressBar = viewModel.eventFlow.collectAsStateWithLifecycle()
    // Holds the message at the head of the view model's queue; a branch that handles it calls
    // removeFirstEvent so the next message can surface.
    val responseStateMessage = viewModel.queueFlow.collectAsStateWithLifecycle()
    val viewState = viewModel.viewStateFlow.collectAsStateWithLifecycle()


    // Navigate to the result once the deposit has been opened
    LaunchedEffect(key1 = viewState.value) {
        // The safe cast turns any non-success state, or a success with a null response, into no
        // navigation. The effect is keyed on the view state, so it reruns only when that state
        // changes.
        if ((viewState.value as? OpenDepositSuccess)?.openDepositResponseDomainEntity != null){
            navigateToOpenDepositResult(viewModel.uiModel)
        }
    }
    // Runs during composition, so the queue head is inspected on every recomposition while a
    // response is present.
    responseStateMessage.value?.response?.let { response ->
        when (response.messageType) {
            ErrorTypes.INSTANCE -> {
                response.let {
                    ShowErrorMessage(
                        uiComponentType = it.uiComponentType, message = it.message
                    )
                    // Removing the event after composing the error lets the next queued message
                    // replace it.
                    viewModel.removeFirstEvent()
                }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                response.let {
                    // A submit message is shown as a success toast and removed only when its
                    // component type is EmptyMessage. Messages of other component types are
                    // neither shown nor removed by this branch.
                    if (it.uiComponentType == EmptyMessage) {
                        ShowToast(message = it.message, toastType = ToastUtil.ToastType.Success)
                        viewModel.removeFirstEvent()
                    }
                }
            }

            else -> viewModel.removeFirstEvent()
        }
    }

    // isAllowedToChooseDeposit is read on each recomposition. The OK callback is wrapped in a
    // lambda, while the other two callbacks are passed as method references.
    OpenDepositRequestScreen(
        modifier = Modifier.padding(horizontal = MobileBankPaddings.shortPadding, vertical = MobileBankPaddings.standardPadding),
        isAllowedToChooseDeposit = viewModel.isAllowedToChooseDeposit(),
        selectedDepositType = selectedDepositType.value,
        isRulesAccepted = isRulesAccepted.value,
        isLoading = shouldDisplayProgressBar.value,
        onDepositTypeSelected = viewModel::onDepositTypeSelected,
        onRulesAcceptStateChanged = viewModel::onAcceptRulesStateChanged,
        onOkButtonClicked = { viewModel.onOkButtonClick() }
    )
}

/**
 * Stateless screen: every value comes in as a parameter, and every user action goes out through a
 * callback.
 */
@Composable
fun OpenDepositRequestScreen(
    modifier:Modifier = Modifier,
    isAllowedToChooseDeposit:Boolean,
    selectedDepositType:NeoBankDepositTypeDomainModel?,
    isRulesAccepted:Boolean,
    isLoading:Boolean,
    onDepositTypeSelected:(NeoBankDepositTypeDomainModel)-> Unit,
    onRulesAcceptStateChanged:(Boolean)-> Unit,
    onOkButtonClicked:()-> Unit
) {
    // Composition-bound scope for the suspend show and hide calls on the sheet; its jobs are
    // cancelled when the screen leaves composition.
    val bottomSheetCoroutineScope = rememberCoroutineScope()
    // skipHalfExpanded, together with rejecting HalfExpanded in confirmValueChange, makes the
    // sheet move only between hidden and fully expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }, skipHalfExpanded = true
        )

    AppLayoutWithHeader(title = stringResource(id = R.string.open_deposit)) {
        LazyColumn(
            modifier = modifier
                .background(color = Color.White, shape = RoundedCornerShape(MobileBankRadius.defaultRadius)),
            contentPadding = PaddingValues(MobileBankPaddings.standardPadding),
            reverseLayout = false,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){

            item {
                JCSelectDepositType(
                    value = selectedDepositType?.name,
                    onClick = {
                        if (isAllowedToChooseDeposit){
                            // The sheet opens only when choosing is allowed; otherwise the click
                            // has no effect.
                            bottomSheetCoroutineScope.launch {
                                modalBottomSheetState.show()
                            }
                        }
                    }
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

                // The clickable range is fixed at indices 5 to 20 of the accept_rules string, so a
                // change to that text may need new indices.
                JCAcceptRules(
                    modifier = Modifier.fillMaxWidth(),
                    acceptDescription = stringResource(id = R.string.accept_rules),
                    acceptDescriptionColor = MobileBankColors.dimGray,
                    linkColor = colorResource(id = R.color.link_Color),
                    startClickableIndex = 5,
                    endClickableIndex = 20,
                    isRulesAccepted = isRulesAccepted,
                    onRulesClicked = {},
                    onAcceptStateChanged = onRulesAcceptStateChanged
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

                // Enabled only when the selected type has a non-empty name and the rules are
                // accepted. For example, a null selection gives a null name, isNullOrEmpty returns
                // true, and the button stays disabled.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.cmd_Ok),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    isLoading = isLoading,
                    isEnabled = !selectedDepositType?.name.isNullOrEmpty() && isRulesAccepted,
                    onClick = onOkButtonClicked
                )
            }
        }
    }

    // Placed outside the header layout so that it overlays the whole screen. A pick is reported to
    // the caller first, and then the sheet is hidden.
    JCSelectDepositTypeBottomSheet(
        sheetState = modalBottomSheetState,
        onItemClicked = {
            onDepositTypeSelected(it)
            bottomSheetCoroutineScope.launch { modalBottomSheetState.hide() }
        }
    )

}

/**
 * Uses a deposit option whose fields are all null or false, so the picker shows no value and OK is
 * disabled.
 */
@Preview
@Composable
private fun OpenDepositRequestScreenPreview(){
    OpenDepositRequestScreen(
        isAllowedToChooseDeposit = true,
        selectedDepositType = NeoBankDepositTypeDomainModel(type = null, name = null, withInterest = false, depositType = null, minAmount = null, interestPeriod = null),
        isRulesAccepted = false,
        isLoading = false,
        onDepositTypeSelected = {  },
        onRulesAcceptStateChanged = {  },
        onOkButtonClicked = {}
    )
}
