/*
 * Collects the view model's flows for the loan number fields, owner name, submit flag, bank type,
 * view state and message queue, and passes them to a stateless form screen. Edits go back through
 * callbacks to the view model's setters. Focusing the empty name field fires a loan inquiry, and
 * the save button fires the upsert event. An insert or update success state calls onSuccess, and
 * the bank type decides which loan number widget is drawn.
 */
package mobile.banking.presentation.notebook.otherloan.upsert

import loan.event.ErrorTypes
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel
import app.model.bank.BankType as LoanNumberType
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.HandleErrorMessage
import app.loan.event.InsertSuccess
import app.loan.event.UpdateSuccess
import app.loan.event.LoanState as OtherLoanUpsertViewState
import mobile.module.compose.theme.BankColors
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.CustomTextFieldWithLoading
import mobile.module.compose.widgets.JCLoanNumber
import mobile.module.compose.widgets.JCResalatLoanNumber
import mobile.module.compose.widgets.JCSepahLoanNumber
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

/**
 * Connects the Hilt view model to the screen and turns view model state into plain values and
 * callbacks, so the screen never touches the view model itself.
 */
@Composable
fun UpsertDestLoanRoute(
    viewModel: UpsertDestLoanViewModel = hiltViewModel(),
    onSuccess: () -> Unit
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every emission
    // recomposes the route with the new value.
    val loanNumberState by viewModel.fieldValues.collectAsStateWithLifecycle()
    val loanOwnerNameState by viewModel.nameField.collectAsStateWithLifecycle()
    val isEnabledOkButtonState by viewModel.submitEnabled.collectAsStateWithLifecycle()
    val loanNumberTypeState by viewModel.bankTypeState.collectAsStateWithLifecycle()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()

    // Only the head of the message queue is handled at a time, and nothing happens while that head
    // carries no response.
    if (responseStateMessage?.response != null) {
        // Messages of type ErrorTypes.INSTANCE are shown in a dialog. Any other type is removed
        // right away during composition without being shown, which lets the next queued message
        // reach the head.
        if (responseStateMessage?.response?.messageType == ErrorTypes.INSTANCE) {
            // The dialog stays until it is dismissed; dismissing it removes the head so the next
            // queued message can appear.
            HandleErrorMessage(
                message = responseStateMessage,
                onDismiss = { viewModel.removeFirstEvent() }
            )
        } else {
            viewModel.removeFirstEvent()
        }
    }

    // Keyed on viewState, so the effect restarts on each new state, and an unchanged success state
    // does not call onSuccess again on recomposition.
    LaunchedEffect(viewState) {
        if (viewState is UpdateSuccess || viewState is InsertSuccess) {
            onSuccess()
        }
    }

    // Each loading flag is derived from viewState. For example, InsertLoading gives
    // isButtonLoadingEnabled true and isLoanNameLoadingEnabled false, and InquiryLoanInfoLoading
    // gives the reverse.
    UpsertDestLoanScreen(
        loanNumberType = loanNumberTypeState,
        loanNumber = loanNumberState,
        onLoanNumberChanged = viewModel::setLoanNumber,
        loanOwnerName = loanOwnerNameState,
        isLoanNameLoadingEnabled = viewState is OtherLoanUpsertViewState.InquiryLoanInfoLoading,
        isButtonLoadingEnabled = viewState is OtherLoanUpsertViewState.InsertLoading || viewState is OtherLoanUpsertViewState.UpdateLoading,
        onLoanOwnerNameChanged = viewModel::setLoanOwnerName,
        isEnabledOkButton = isEnabledOkButtonState,
        onOkButtonClicked = viewModel::fireUpsertEvent,
        inquiryLoan = viewModel::fireInquiryLoanEvent
    )
}

/**
 * Keeps no state of its own, so every value shown comes in as a parameter and every change goes
 * out through a callback.
 */
@Composable
private fun UpsertDestLoanScreen(
    loanNumberType: LoanNumberType,
    loanNumber: List<TextFieldValue>,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit,
    loanOwnerName: TextFieldValue,
    isLoanNameLoadingEnabled: Boolean,
    isButtonLoadingEnabled: Boolean,
    onLoanOwnerNameChanged: (TextFieldValue) -> Unit,
    isEnabledOkButton: Boolean,
    onOkButtonClicked: () -> Unit,
    inquiryLoan: () -> Unit

) {
    AppLayoutWithHeader(
        title = stringResource(R.string.notebook_other_loan_title),
    ) {
        // Has a single item, so the whole form is composed as one block inside a padded white
        // rounded card.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MobileBankPaddings.shortPadding,
                    vertical = MobileBankPaddings.mediumPadding
                )
                .background(color = Color.White, shape = RoundedCornerShape(MobileBankRadius.defaultRadius)),
            contentPadding = PaddingValues(MobileBankPaddings.standardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.loan_Number),
                    textColor = MobileBankColors.dimGray,
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))
                // The loan number widget depends on the bank type and reports the full list of
                // field values on each change.
                LoanNumberView(loanNumberType, loanNumber, { loan -> onLoanNumberChanged(loan) })
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.loan_name),
                    textColor = MobileBankColors.dimGray,
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))
                // The onFocusChanged callback also runs when focus is lost, so the isFocused check
                // keeps blur from starting an inquiry.
                CustomTextFieldWithLoading(modifier = Modifier
                    .fillMaxWidth()
                    .height(MobileBankWidgetSizes.editTextDefaultHeight)
                    .border(
                        MobileBankWidgetSizes.borderWidth,
                        MobileBankColors.strokeColor,
                        RoundedCornerShape(MobileBankRadius.defaultRadius)
                    )
                    // Fetch the owner name when the still empty field gains focus
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && loanOwnerName.text.isEmpty()) {
                            // Because the name must be empty, refocusing the field after a name
                            // has been filled in does not query again.
                            inquiryLoan()
                        }
                    },
                    value = loanOwnerName,
                    textColor = MobileBankColors.valueColor,
                    isLoadingEnabled = isLoanNameLoadingEnabled,
                    placeholderText = "",
                    contentPadding = PaddingValues(horizontal = MobileBankPaddings.shortPadding),
                    onValueChange = { newValue -> onLoanOwnerNameChanged(newValue) })
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                //Button
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.notebook_save_other_loan),
                    backgroundColor = BankColors.okButtonBackGroundColorNormal,
                    onClick = onOkButtonClicked,
                    isLoading = isButtonLoadingEnabled,
                    isEnabled = isEnabledOkButton
                )
            }
        }
    }
}

/**
 * Picks the loan number widget by bank type. Any type other than the three handled renders
 * nothing, so the loan number row stays empty.
 */
@Composable
internal fun LoanNumberView(
    loanNumberType: LoanNumberType,
    loanNumber: List<TextFieldValue>,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit
) {
    when (loanNumberType) {
        // Passes the whole list through, so the widget can handle several fields.
        LoanNumberType.RESALAT -> JCResalatLoanNumber(
            loanNumberValueState = loanNumber,
            hasDownFocusChanger = true,
            onLoanNumberChanged = { loan -> onLoanNumberChanged(loan) }
        )

        // Uses only the first field and wraps each change back into a one-element list, so the
        // list must not be empty or first() throws.
        LoanNumberType.SEPAH -> JCSepahLoanNumber(
            loanNumberValue = loanNumber.first(),
            regex = Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$"),
            hasDownFocusChanger = true,
            onLoanNumberChanged = { loan -> onLoanNumberChanged(listOf(loan)) }
        )

        // Like the RESALAT branch, hands over the list unchanged and forwards each new list as it
        // is.
        LoanNumberType.REGULAR -> JCLoanNumber(
            loanNumberValue = loanNumber,
            hasDownFocusChanger = true,
            onLoanNumberChanged = { loan -> onLoanNumberChanged(loan) }
        )

        else -> {}
    }
}

/**
 * Previews the REGULAR layout with four empty number fields and both loading indicators turned on.
 */
@Composable
@Preview(showBackground = true)
private fun MyComposeAppPreview() {
    val isButtonEnabled = true
    val clickedButton = {}
    val loanName = remember { mutableStateOf(TextFieldValue("")) }
    // The callbacks passed below are no-ops, so these remembered values never change from what
    // they start as.
    val loanNumberState = remember {
        mutableStateOf(
            listOf(
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue()
            )
        )
    }
    MobileBankTheme {
        UpsertDestLoanScreen(
            loanNumberType = LoanNumberType.REGULAR,
            loanNumber = loanNumberState.value,
            onLoanNumberChanged = {},
            loanOwnerName = loanName.value,
            isLoanNameLoadingEnabled = true,
            isButtonLoadingEnabled = true,
            onLoanOwnerNameChanged = {},
            isEnabledOkButton = isButtonEnabled,
            onOkButtonClicked = clickedButton,
            inquiryLoan = {}
        )
    }
}
