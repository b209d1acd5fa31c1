/*
 * Lays out the IBAN selection screen: an IBAN entry field with a save option, a section title, and
 * the list of saved destinations. The entry field and the title appear only while isLoading is
 * false, and the title appears only in the Success content state. The list is always drawn with
 * the given state. It runs in a plain pick mode: dragging, selection, search editing and the item
 * menus are wired to no-op or null handlers, so tapping a row only reaches onDestinationSelected.
 */
package app.ui.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.callbacks3.DestIbanListScreen
import app.ui.components.ContentState
import mobile.banking.presentation.notebook.destiban.select.IbanNumberWithSaveLayout
import mob.banking.android.R
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import mobile.core.model.notebook.BelneLixDomainEntity

@Composable
fun BelneLixSelectContent(
    isLoading: Boolean,
    ibanNumber: TextFieldValue,
    onIbanNumberChange: (TextFieldValue) -> Unit,
    onContinueClick: () -> Unit,
    onSaveIbanClick: () -> Unit,
    openLoadingDialog: Boolean,
    openEmptyDialog: Boolean,
    openErrorDialog: Boolean,
    onRetry: (Int) -> Unit,
    state: ContentState,
    search: TextFieldValue,
    destinations: List<BelneLixDomainEntity>,
    isRefreshing: Boolean,
    onNewBelneLixClicked: () -> Unit,
    onBackClicked: (Int) -> Unit,
    onRefresh: suspend () -> Unit,
    onSyncFromServer: suspend () -> Unit,
    onSearchCleared: (Int) -> Unit,
    clearSelectionCallBack: (Int) -> Unit,
    onSearchEnabledChanged: (Int) -> Unit,
    onDestinationSelected: (BelneLixDomainEntity) -> Unit,
    onIbanFieldFocusChanged: () -> Unit
) {


    if (!isLoading) {
        // isIbanComplete is true for any non-empty text, even a single digit, and does not check
        // the IBAN format. The save checkbox starts unchecked, and each toggle just calls
        // onSaveIbanClick, discarding the new checked value.
        IbanNumberWithSaveLayout(
            value = ibanNumber,
            onIbanNumberChanged = onIbanNumberChange,
            onOkButtonClicked = onContinueClick,
            onCancelClicked = onIbanFieldFocusChanged,
            isIbanComplete = ibanNumber.text.isNotEmpty(),
            isLoading = openLoadingDialog,
            saveChecked = false,
            onSaveIbanCheckedChanged = { onSaveIbanClick() }
        )
    }

    when (state) {
        ContentState.Success -> {

            if (!isLoading) {
                Text(
                    text = stringResource(id = R.string.notebook_dest_iban),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DimenDp.dimen8,
                            end = DimenDp.dimen8,
                            top = DimenDp.dimen16
                        ),
                    textAlign = TextAlign.Right,
                    style = AppTypography.typography.subtitle1,
                    color = Colors2.sectionTitle
                )
            }
        }

        else -> {}
    }

    // The retry handler always passes 0 to onRetry. The remembered no-op lambdas for delete and
    // move keep the same instances across recompositions.
    DestIbanListScreen(
        contentState = state,
        searchValue = search,
        ibanList = destinations,
        isDragEnabled = false,
        isSelectionMode = false,
        onAddIbanClicked = onNewBelneLixClicked,
        onDeleteClick = remember { {} },
        isAllSelected = false,
        onSelectionModeChanged = null,
        onToggleIbanSelection = null,
        onSearchValueChanged = {},
        selectionTitle = null,
        headerMenuItems = emptyList(),
        onRetry = { onRetry(0) },
        onMove = remember { { _: Int, _: Int -> } },
        onDragEnd = { _, _ -> },
        onIbanClick = onDestinationSelected,
        onEditItemClick = {},
        onDeleteItemClick = {},
        onCopyItemClick = {},
    )

}
