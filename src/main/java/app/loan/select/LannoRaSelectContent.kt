/*
 * Builds and returns a composable lambda instead of drawing anything itself, so the caller must
 * invoke the result inside composition. Plain values such as hideContent, showForm and cards are
 * captured when the lambda is built, and a changed value needs a new lambda. The lambda stacks an
 * insert form, an optional title and the loan list. It passes callbacks straight through without
 * wrapping them.
 */
package app.loan.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.ContentState as ContentPadding
import mobile.banking.presentation.notebook.lannora.select.composable.JCLannoRaInsertWithSave
import app.compose.loan.JCLannoRaListContent as LannoRaListContent
import app.model.bank.BankType as LoanModel
import mob.banking.android.R
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp

/** Screen content: the insert form with its title unless hidden, then the loan list when [showForm] is set. */
fun LannoRaSelectContent(
    hideContent: Boolean,
    loanModel: LoanModel,
    loanItems: SnapshotStateList<TextFieldValue>,
    onItemClick: (Any?) -> Unit,
    showForm: Boolean,
    isEnabled: Boolean,
    onAmountChange: (Any?) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    showDivider: Boolean,
    cards: List<Any>,
    contentPadding: ContentPadding,
    query: TextFieldValue,
    isSearching: Boolean,
    onQueryClear: () -> Unit,
    onSelect: (Any?) -> Unit,
    onBack: () -> Unit,
    header: (Any?, Any?) -> Unit,
    content: (Any?, Any?) -> Unit,
    footer: (Any?) -> Unit,
    onConfirm: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onRetry: (Any?) -> Unit
): @Composable () -> Unit = {
    if (!(hideContent)) {
        // Arguments are matched to the callee by meaning, not by their own names: onItemClick
        // receives loan number edits, showForm sets hasSaveLoan, onAmountChange toggles the save
        // checkbox, and showDivider enables the OK button.
        JCLannoRaInsertWithSave(
            modifier = Modifier
                .background(Color.White)
                .padding(DimenDp.dimen16),
            loanNumberType = loanModel,
            loanNumberValue = loanItems,
            onLoanNumberChanged = onItemClick,
            hasSaveLoan = showForm,
            isSaveLoanChecked = isEnabled,
            isLoading = false,
            onSaveLoanCheckedChanged = onAmountChange,
            onOkButtonClicked = onSubmit,
            onCancelClicked = onCancel,
            isEnabledOkButton = showDivider
        )
        // The title appears only when the form is shown and cards is non-empty. For example,
        // hideContent false with an empty cards list gives the form with no title.
        if (cards.isNotEmpty()) {
            Text(
                text = stringResource(R.string.loan_title),
                color = Colors2.textColor,
                textAlign = TextAlign.Right,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DimenDp.dimen8,
                        end = DimenDp.dimen8,
                        top = DimenDp.dimen16
                    ),
                style = AppTypography.typography.subtitle1
            )
        }
    }

    if (showForm) {
        // The list does not depend on hideContent, so hideContent true with showForm true shows
        // only the list. Adding items is switched off with an empty handler, and the search, drag
        // and item callbacks are forwarded under the callee's names.
        LannoRaListContent(
            contentState = contentPadding,
            searchValue = query,
            loanList = cards,
            enabled = isSearching,
            readOnly = false,
            onRetry = onQueryClear,
            addEnabled = false,
            onAddButtonClicked = {},
            onSearchValueChanged = onSelect,
            onCloseSearch = onBack,
            onItemMoved = header,
            onItemDragged = content,
            onEditClicked = footer,
            onDeleteClicked = onConfirm,
            onCopyClicked = onDismiss,
            onItemSelectionChanged = onRetry,
            onItemClicked = { null }
        )
    }
}
