package app.callbacks3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mob.banking.android.R
import mobile.banking.presentation.notebook.destiban.list.BelneLixContent
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.util.DialogHelper
import mobile.core.model.notebook.BelneLixDomainEntity

/*
 * Written from their caller (DestIbanListRoute / DestIbanListScreen of this package, a second copy of the saved
 * IBAN list route): the busy dialog the queue flag drives and the list content, each as the working route in
 * mobile.banking.presentation.notebook.destiban.list does it.
 */

/** While [busy] (a delete runs) the busy dialog shows on [context]; otherwise it is dismissed. */
fun ResponseStateMessage(context: Context, busy: Boolean) {
    if (busy) DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    else DialogHelper.dismissDialog()
}

/** The list with its search field, drag reorder, selection and item actions (BelneLixContent), items unselected. */
@Composable
fun DestIbanListContent(
    contentState: ContentState,
    searchValue: TextFieldValue,
    ibanList: List<BelneLixDomainEntity>,
    isDragEnabled: Boolean,
    isSelectionMode: Boolean,
    onRetry: () -> Unit,
    onAddIbanClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onEditItemClick: (BelneLixDomainEntity) -> Unit,
    onDeleteItemClick: (BelneLixDomainEntity) -> Unit,
    onCopyItemClick: (BelneLixDomainEntity) -> Unit,
    onToggleIbanSelection: ((Long) -> Unit)?,
    onIbanClick: (BelneLixDomainEntity) -> Unit,
) {
    BelneLixContent(
        contentState = contentState,
        searchValue = searchValue,
        ibanList = ibanList.map { BelneLixUiModel(it, false) },
        isDraggable = isDragEnabled,
        selectionMode = isSelectionMode,
        onRetry = onRetry,
        onAddButtonClicked = onAddIbanClicked,
        onSearchValueChanged = onSearchValueChanged,
        onItemMoved = onMove,
        onItemDragged = onDragEnd,
        onEditClicked = onEditItemClick,
        onDeleteClicked = onDeleteItemClick,
        onCopyClicked = onCopyItemClick,
        onItemSelectionChanged = { onToggleIbanSelection?.invoke(it) },
        onItemClicked = onIbanClick,
    )
}
