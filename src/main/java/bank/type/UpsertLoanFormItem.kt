/*
 * Builds the loan entry form as a flat run of composables: a loan-number title and input, an
 * owner-name title and text field, then a save button. It has no layout container of its own, so
 * `UpsertDestLoanScreen` places it inside a `LazyColumn` item. Each edit goes out through a
 * callback, and the form reads the current values back from its parameters. Leaving the owner-name
 * field fires a separate callback, which the screen wires to the inquiry event.
 */
package bank.type

import app.model.bank.BankType
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.CustomTextFieldWithLoading
import mob.banking.android.R

@Composable
fun UpsertLoanFormItem(
    type: BankType,
    loanNumbers: SnapshotStateList<TextFieldValue>,
    onLoanNumberChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    ownerName: TextFieldValue,
    onOwnerNameFocusLost: () -> Unit,
    onLoadingChange: Boolean,
    onOwnerNameChange: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    isLoading: Boolean,
    isEnableSubmit: Boolean,
) {
    TitleText(
        text = stringResource(R.string.loan_Number),
        textColor = Colors.titleColor,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(DimenDp.dimen10Small))
    // `LoanNumberView` chooses the input widget from `type`, and every change reaches the caller
    // as a whole `SnapshotStateList` rather than a single string.
    LoanNumberView(type, loanNumbers) { onLoanNumberChange(it) }
    Spacer(modifier = Modifier.height(DimenDp.dimen25))
    TitleText(
        text = stringResource(R.string.loan_name),
        textColor = Colors.titleColor,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(DimenDp.dimen10Small))
    CustomTextFieldWithLoading(
        value = ownerName,
        onValueChange = { onOwnerNameChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.fieldHeight)
            .border(
                Dimens.borderWidth,
                Colors.borderColor,
                RoundedCornerShape(PaddingDp.padding8)
            )
            .onFocusChanged {
                // This runs only when the field has lost focus, not when it gains it. The caller
                // uses that moment to start the owner lookup.
                if (!it.isFocused) onOwnerNameFocusLost()
            },
        textColor = Colors.textFieldColor,
        isLoadingEnabled = onLoadingChange,
        placeholderText = "",
        contentPadding = PaddingValues(horizontal = DimenDp.dimen8)
    )
    Spacer(modifier = Modifier.height(DimenDp.dimen25))
    // `loading` and `enabled` are independent inputs, so a disabled button can still show its
    // spinner.
    OkButtonWithLoading(
        buttonText = stringResource(R.string.notebook_save_other_loan),
        onClick = onSubmit,
        modifier = Modifier.fillMaxWidth(),
        loading = isLoading,
        enabled = isEnableSubmit
    )
}
