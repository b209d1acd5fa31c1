package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.widgets.JCLoanNumber
import app.ui.widgets.JCResalatLoanNumber
import app.ui.widgets.JCSepahLoanNumber

/**
 * The loan number fields of the loan insert form (jaltaro.JCLannoRaInsertWithSave), one per bank
 * type, over the app's loan number widgets: a null modifier is the plain one, the error flag shows
 * the field's error, and each change is handed on as a TextFieldValue.
 */
@Composable
fun resalatLoanNumber(
    modifier: Modifier?,
    loanNumberValue: SnapshotStateList<TextFieldValue>,
    loanNumberErrorValue: Boolean,
    onLoanNumberValueChanged: (TextFieldValue) -> Unit,
    othersDeposit: Boolean,
) {
    JCResalatLoanNumber(
        modifier = modifier ?: Modifier,
        loanNumberValueState = loanNumberValue,
        enabled = true,
        onLoanNumberChanged = { onLoanNumberValueChanged(TextFieldValue(it)) },
        showError = loanNumberErrorValue,
    )
}

@Composable
fun sepahLoanNumber(
    modifier: Modifier?,
    loanNumberValue: TextFieldValue,
    loanNumberErrorValue: Regex?,
    othersDeposit: Boolean,
    onLoanNumberValueChanged: (TextFieldValue) -> Unit,
) {
    JCSepahLoanNumber(
        modifier = modifier ?: Modifier,
        loanNumberValue = loanNumberValue,
        validation = loanNumberErrorValue,
        enabled = true,
        onLoanNumberChanged = onLoanNumberValueChanged,
    )
}

@Composable
fun jcLoanNumber(
    modifier: Modifier?,
    loanNumberValue: SnapshotStateList<TextFieldValue>,
    loanNumberErrorValue: Boolean,
    onLoanNumberValueChanged: (TextFieldValue) -> Unit,
    othersDeposit: Boolean,
) {
    JCLoanNumber(
        modifier = modifier ?: Modifier,
        loanNumberValue = loanNumberValue,
        enabled = true,
        onLoanNumberChanged = { onLoanNumberValueChanged(TextFieldValue(it)) },
        showError = loanNumberErrorValue,
    )
}
