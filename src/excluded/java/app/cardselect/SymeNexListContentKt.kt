@file:JvmName("SymeNexListContentKt")
package app.cardselect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks3.ComposeContentLambda
import app.ui.components.AddButton
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R

@Composable
fun SymeNexListContent(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    cardList: List<CydeRexCard>,
    showSearchBar: Boolean,
    iranianCardOnly: Boolean,
    onRetry: () -> Unit,
    showAddButton: Boolean = true,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onClearAction: () -> Unit = {},
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (CydeRexCard) -> Unit,
    onDeleteClicked: (CydeRexCard) -> Unit,
    onCopyClicked: (CydeRexCard) -> Unit,
    onItemSelectionChanged: (CydeRexCard) -> Unit,
    onItemClicked: (CydeRexCard) -> Unit,
) {
    // The context is read once here during composition and handed to the content lambda, which is
    // not itself given composition locals.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center

    )
    {
        // ContentStateView chooses what to draw from contentState, and onContent builds the card
        // list.
        ContentStateView(
            contentState = contentState,
            emptyImage = painterResource(id = R.drawable.ic_card),
            retryAction = { onRetry() },
            emptyAction = {
                if (showAddButton) {
                    // Left empty when showAddButton is false, so ContentStateView receives a slot
                    // that draws nothing.
                    AddButton(onClick = onAddButtonClicked)
                }
            },
            successView = {
                ComposeContentLambda(
                    cardList,
                    onItemMoved,
                    onItemDragged,
                    showSearchBar,
                    onClearAction,
                    searchValue,
                    onSearchValueChanged,
                    context,
                    iranianCardOnly,
                    onItemSelectionChanged,
                    onItemClicked,
                    onEditClicked,
                    onDeleteClicked,
                    onCopyClicked
                )()
            }
        )
    }

}
