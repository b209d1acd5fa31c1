package mobile.banking.presentation.notebook.destiban.select

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.banking.presentation.notebook.destiban.list.BelneLixContent as BelneLixListContent

/**
 * The select screen's body: the form for a new IBAN above the saved IBANs, as the deposit select
 * screen puts its entry form above its list. The list is the notebook's IBAN list, never in
 * selection mode; new IBANs come from the form, so its empty state has no add button. The list
 * always shows its search field (it has no switch for it), so [isSearchEnabled] is not read.
 */
@Composable
fun BelneLixContent(
    isSaveInProgress: Boolean,
    ibanNumber: TextFieldValue,
    onIbanNumberChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isIbanComplete: Boolean,
    isLoading: Boolean,
    saveChecked: Boolean,
    onSaveIbanCheckedChanged: (Boolean) -> Unit,
    contentState: ContentState,
    searchValue: TextFieldValue,
    ibanList: List<BelneLixDomainEntity>,
    isSearchEnabled: Boolean,
    onRetry: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onEditItemClick: (BelneLixDomainEntity) -> Unit,
    onDeleteItemClick: (BelneLixDomainEntity) -> Unit,
    onCopyItemClick: (BelneLixDomainEntity) -> Unit,
    onIbanClick: (BelneLixDomainEntity) -> Unit,
    onSearchTextFieldClick: () -> Unit,
) {
    Column {
        IbanNumberWithSaveLayout(
            value = ibanNumber,
            onIbanNumberChanged = onIbanNumberChanged,
            onOkButtonClicked = onOkButtonClicked,
            onCancelClicked = onCancelClicked,
            isIbanComplete = isIbanComplete,
            isLoading = isLoading || isSaveInProgress,
            saveChecked = saveChecked,
            onSaveIbanCheckedChanged = onSaveIbanCheckedChanged,
        )
        BelneLixListContent(
            contentState = contentState,
            searchValue = searchValue,
            ibanList = ibanList.map { BelneLixUiModel(it) },
            // No reordering while the entered IBAN is being saved.
            isDraggable = !isSaveInProgress,
            selectionMode = false,
            onRetry = onRetry,
            onAddButtonClicked = {},
            showEmptyActionButton = false,
            onSearchValueChanged = onSearchValueChanged,
            onItemMoved = onMove,
            onItemDragged = onDragEnd,
            onEditClicked = onEditItemClick,
            onDeleteClicked = onDeleteItemClick,
            onCopyClicked = onCopyItemClick,
            onItemSelectionChanged = {},
            onItemClicked = onIbanClick,
            onSearchTextFieldClick = onSearchTextFieldClick,
        )
    }
}
