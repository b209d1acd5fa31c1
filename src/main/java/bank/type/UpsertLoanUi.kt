/*
 * Connects `UpsertDestLoanViewModel` to the loan upsert screen. `UpsertDestLoanRoute` collects the
 * view model's flows with lifecycle awareness, handles queued responses, reacts to view-state
 * changes, and passes plain values and method references down to `UpsertDestLoanScreen`.
 * `LoanNumberView` picks a bank-specific loan-number widget. All widgets share the same state
 * list, but the list shape differs by bank.
 */
package bank.type

import app.model.bank.BankType
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.loan.event.LoanState
import app.ui.layout.AppLayoutWithHeader
import app.ui.widgets.JCLoanNumber
import app.ui.widgets.JCResalatLoanNumber
import app.ui.widgets.JCSepahLoanNumber
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel
import mobile.banking.viewmodel.showInquiryDialog

@Composable
fun LoanNumberView(
    type: BankType,
    loanNumbers: SnapshotStateList<TextFieldValue>,
    onLoanNumberChange: (SnapshotStateList<TextFieldValue>) -> Unit
) {
    when (type) {
        BankType.RESALAT -> {
            // The callback ignores its argument and sends back the same `loanNumbers` instance, so
            // the new value is whatever the widget wrote into that list.
            JCResalatLoanNumber(
                loanNumberValueState = loanNumbers,
                enabled = true,
                onLoanNumberChanged = { onLoanNumberChange(loanNumbers) },
                showError = false
            )
        }

        BankType.SEPAH -> {
            // Only the first entry is edited here, and `first()` throws if the list is empty. Each
            // change is wrapped in a new one-element list. For example, "12-34.5" matches the
            // regex, while "12--3" and "--" do not.
            JCSepahLoanNumber(
                loanNumberValue = loanNumbers.first(),
                // Up to 30 digits, dots and dashes, no two separators in a row, at least one digit
                validation = Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$"),
                enabled = true,
                onLoanNumberChanged = { onLoanNumberChange(mutableStateListOf(it)) }
            )
        }

        BankType.REGULAR -> {
            JCLoanNumber(
                loanNumberValue = loanNumbers,
                enabled = true,
                onLoanNumberChanged = { onLoanNumberChange(loanNumbers) },
                showError = false
            )
        }
    }
}

@Composable
fun UpsertDestLoanRoute(
    viewModel: UpsertDestLoanViewModel = hiltViewModel(),
    onSuccess: () -> Unit
) {
    val context = LocalContext.current

    val loanNumber by viewModel.fieldValues.collectAsStateWithLifecycle()
    val ownerName by viewModel.nameField.collectAsStateWithLifecycle()
    val isSubmitEnable by viewModel.submitEnabled.collectAsStateWithLifecycle()
    val type by viewModel.bankTypeState.collectAsStateWithLifecycle()
    val viewState by viewModel.getViewStateFlow().collectAsStateWithLifecycle()
    val queueResponse by viewModel.getQueueFlow().collectAsStateWithLifecycle()
    // This check runs during composition on every recomposition. An INSTANCE message opens an
    // inquiry dialog and is removed from the queue only on success. Any other message is removed
    // at once, so the next queued event can surface.
    queueResponse?.response?.run {
        if (queueResponse?.response?.messageType == ErrorTypes.INSTANCE)
            showInquiryDialog(queueResponse, onSuccessInquiryDialog = { viewModel.removeFirstEvent() })
        else viewModel.removeFirstEvent()
    }
    // Keyed on `viewState`, so the result handling runs again each time a new state arrives.
    LaunchedEffect(viewState) { viewState.handleUpsertResult(context, onSuccess) }

    // Inquiry loading drives the spinner in the name field. Insert or update loading drives the
    // button spinner.
    UpsertDestLoanScreen(
        type = type,
        loanNumbers = loanNumber,
        onLoanNumberChange = viewModel::setLoanNumber,
        ownerName = ownerName,
        onLoadingChange = viewState is LoanState.InquiryLoanInfoLoading,
        isLoading = viewState is LoanState.InsertLoading || viewState is LoanState.UpdateLoading,
        onOwnerNameChange = viewModel::setLoanOwnerName,
        isEnableSubmit = isSubmitEnable,
        onSubmit = viewModel::fireUpsertEvent,
        onCorrection = viewModel::fireInquiryLoanEvent
    )
}

@Composable
fun UpsertDestLoanScreen(
    type: BankType,
    loanNumbers: SnapshotStateList<TextFieldValue>,
    onLoanNumberChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    ownerName: TextFieldValue,
    onLoadingChange: Boolean,
    isLoading: Boolean,
    onOwnerNameChange: (TextFieldValue) -> Unit,
    isEnableSubmit: Boolean,
    onSubmit: () -> Unit,
    onCorrection: () -> Unit,
) {
    AppLayoutWithHeader(
        title = stringResource(R.string.notebook_other_loan_title)
    ) {
        // The whole form is a single item, so it scrolls as one block.
        LazyColumn {
            item {
                // The arguments are positional. `onCorrection` lands in the `onOwnerNameFocusLost`
                // slot, so leaving the name field fires the inquiry event. Reordering these
                // arguments would rewire callbacks silently.
                UpsertLoanFormItem(
                    type,
                    loanNumbers,
                    onLoanNumberChange,
                    ownerName,
                    onCorrection,
                    onLoadingChange,
                    onOwnerNameChange,
                    onSubmit,
                    isLoading,
                    isEnableSubmit
                )
            }
        }
    }
}
