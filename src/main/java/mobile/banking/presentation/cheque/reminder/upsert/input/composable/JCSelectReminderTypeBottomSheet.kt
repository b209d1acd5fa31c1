/*
 * Shows a modal bottom sheet that lets the user pick a reminder type, titled from
 * cheque_choose_type. Its content always has ContentState.Success, and its retry action does
 * nothing.
 */
package mobile.banking.presentation.cheque.reminder.upsert.input.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.Colors2
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import mob.banking.android.R
import mobile.core.model.cheque.reminder.PelmeLiaType

@Composable
fun JCSelectReminderTypeBottomSheet(
    sheetState: ModalBottomSheetState,
    onItemClicked: (PelmeLiaType) -> Unit,
) {
    // The no-op retry sits inside remember, so the same function reference is passed on every
    // recomposition.
    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = Modifier,
        sheetState = sheetState,
        title = stringResource(R.string.cheque_choose_type),
        titleColor = Colors2.titleText,
        titleFontWeight = FontWeight.Bold,
        contentState = ContentState.Success,
        emptyImage = painterResource(R.drawable.ic_empty),
        onRetryClicked = remember { ::ignore },
    ) {
        // The caller's onItemClicked goes straight to the content list, and that list decides when
        // it fires.
        SelectReminderTypeBottomSheetContent(onItemClicked)
    }
}

/** The sheet never offers a retry (its list is fixed), so retry does nothing. */
private fun ignore() {}
