/*
 * Lays out the deposit-picking screen and forwards every user event to callbacks supplied by the
 * caller, keeping no state of its own. When showTitle is false, a save-deposit form and a section
 * title are drawn above a white rounded card. When showSegment is true, the card holds a segmented
 * tab control. Tab 1 shows the saved-deposit list, and any other tab shows the source-deposit
 * picker. When showSegment is false, the card always shows the saved-deposit list. Parameter names
 * often differ from the slots they fill, so match callbacks to slots by the calls below.
 */
package app.compose.alsavio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.model.bank.BankType
import app.ui.components.ContentState
import mobile.module.compose.widgets.JCSegmentController
import app.deposit.ui3.CydeRexListContent
import app.deposit.ui3.CydeRexWithSave
import app.data.loaders.SourceDepositSelectContent
import solderex.DepositListState
import solderex.DepositBusy as SaveDepositState
import mob.banking.android.R

/**
 * Example: with showTitle = true, showSegment = true and selectedTab = 0, only the card is drawn,
 * holding the tabs and SourceDepositSelectContent.
 */
@Composable
fun AlsaVioSelectContent(
    showTitle: Boolean,
    depositState: DepositListState,
    bankType: BankType,
    depositItems: SnapshotStateList<Any>,
    onSelectDeposit: (Any?) -> Unit,
    isEditable: Boolean,
    onDeleteDeposit: (Any?) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    isSaveMode: Boolean,
    showSegment: Boolean,
    tabs: Map<Int, String>,
    selectedTab: Int,
    onTabSelected: (Int?) -> Unit,
    contentState: ContentState,
    searchValue: TextFieldValue,
    items: List<Any>,
    isLoading: Boolean,
    onItemClick: () -> Unit,
    onItemSelect: (Any?) -> Unit,
    onSearch: (Any?, Any?) -> Unit,
    onClearSearch: (Any?, Any?) -> Unit,
    onBack: () -> Unit,
    onAmountChange: (Any?) -> Unit,
    onDescriptionChange: (Any?) -> Unit,
    onDestinationChange: (Any?) -> Unit,
    onConfirm: (Any?) -> Unit,
    onBankSelect: (Any?) -> Unit
) {
    // The form and title appear only when showTitle is false, so a true value hides them.
    if (!showTitle) {
        // depositItems fills the number field, and onSelectDeposit receives its edits. isEditable
        // drives the save checkbox, and onDeleteDeposit receives its toggles. isSaveMode enables
        // OK, and the OK button shows loading exactly while depositState is DepositBusy, which is
        // imported under the name SaveDepositState.
        CydeRexWithSave(
            modifier = Modifier
                .background(Color.White)
                .padding(DimenDp.dimen16),
            depositNumberType = bankType,
            depositNumberValue = depositItems,
            onDepositNumberChanged = { onSelectDeposit(it) },
            isSaveDepositChecked = isEditable,
            isOkLoading = depositState is SaveDepositState,
            onSaveDepositCheckedChanged = { onDeleteDeposit(it) },
            onCancelClicked = { onCancel() },
            onOkButtonClicked = { onSave() },
            isOkEnabled = isSaveMode
        )

        // The title is right-aligned and has no bottom padding, so it sits directly above the
        // card.
        Text(
            text = stringResource(R.string.notebook_dest_deposit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(DimenDp.dimen8, DimenDp.dimen16, DimenDp.dimen8, 0.dp),
            color = Colors2.text,
            textAlign = TextAlign.Right,
            style = AppTypography.typography.subtitle1
        )
    }

    // Padding is applied before background, so the white rounded shape is drawn inside the outer
    // margin.
    Column(
        modifier = Modifier
            .padding(DimenDp.dimen8, DimenDp.dimen10, DimenDp.dimen8, 0.dp)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The segment controller gets the tabs map and the selected key. It reports changes
        // through onTabSelected, which may receive null, and the caller must turn that into a new
        // selectedTab.
        if (showSegment) {
            JCSegmentController(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, top = DimenDp.dimen10, end = DimenDp.dimen16)
                    .fillMaxWidth(),
                items = tabs,
                selectedItem = selectedTab,
                onSelectedTabChanged = onTabSelected,
                backgroundColor = colorResource(id = R.color.segmentDefault),
                tabsPressedBackgroundColor = colorResource(id = R.color.segmentDefaultPressed),
                tabsUnSelectedTextColor = Colors2.text
            )

            // Only key 1 selects the list, and every other key, including any unknown one, falls
            // to the source picker.
            when (selectedTab) {
                // In this list, isLoading controls drag enabling. onSearch and onClearSearch serve
                // as move and drag-end handlers. onItemSelect receives search text changes, onBack
                // runs for add, and onAmountChange, onDescriptionChange, onDestinationChange and
                // onConfirm handle edit, delete, copy and deposit click. Selection mode is off, so
                // the selection callback is a no-op.
                1 -> CydeRexListContent(
                    modifier = Modifier
                        .padding(top = DimenDp.dimen8),
                    contentState = contentState,
                    searchValue = searchValue,
                    depositList = items,
                    isDragEnabled = isLoading,
                    isSelectionMode = false,
                    onRetryClicked = { onItemClick() },
                    onSearchValueChanged = onItemSelect,
                    onMove = onSearch,
                    onDragEnd = onClearSearch,
                    onAddItemClick = { onBack() },
                    onEditItemClick = onAmountChange,
                    onDeleteItemClick = onDescriptionChange,
                    onItemSelectionChanged = { },
                    onCopyItemClick = onDestinationChange,
                    onDepositClick = onConfirm
                )

                else -> SourceDepositSelectContent(
                    modifier = Modifier
                        .padding(top = DimenDp.dimen8),
                    onClose = onBack,
                    onDepositClick = onBankSelect
                )
            }
        } else {
            // This list uses the same slot mapping as the tab-1 list. The only difference is
            // fillMaxWidth with a larger top padding.
            CydeRexListContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.dimen10),
                contentState = contentState,
                searchValue = searchValue,
                depositList = items,
                isDragEnabled = isLoading,
                isSelectionMode = false,
                onRetryClicked = { onItemClick() },
                onSearchValueChanged = onItemSelect,
                onMove = onSearch,
                onDragEnd = onClearSearch,
                onAddItemClick = { onBack() },
                onEditItemClick = onAmountChange,
                onDeleteItemClick = onDescriptionChange,
                onItemSelectionChanged = {},
                onCopyItemClick = onDestinationChange,
                onDepositClick = onConfirm
            )
        }
    }
}
