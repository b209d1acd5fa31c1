/*
 * Renders a bottom sheet that lists physically issued cards, along with the rows inside it. The
 * sheet function passes the title, color, content state, empty-state icon and retry callback to
 * showBottomSheetWithRetry and supplies a lazy list as the content. Each entry becomes a
 * PhysicallyIssuedCardItem. Tapping an entry reports its string to onItemClicked and then hides
 * the sheet. Because items is a snapshot list, changes to it recompose the list.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import kotlinx.coroutines.launch
import mob.banking.android.R
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

@Composable
fun JCSelectPhysicallyIssuedCardBottomSheet(
    title: String = stringResource(id = R.string.card_select),
    color: Color = Colors2.sheetColor,
    contentState: ContentState,
    sheetState: ModalBottomSheetState,
    items: SnapshotStateList<Any>,
    icon: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (Any) -> Unit,
    onRetryAction: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Only the Success state drops the minimum height so the list can size to its content; every
    // other state keeps at least the sheet minimum height.
    val bottomSheetHeightModifier = Modifier.heightIn(
        min = if (contentState == ContentState.Success) Dp.Unspecified else Dimens.sheetMinHeight,
    )
    showBottomSheetWithRetry(
        modifier = bottomSheetHeightModifier,
        sheetState = sheetState, title = title, color,
        contentState = contentState,
        emptyImage = icon,
        onRetryClicked = onRetryAction,
        content = {
            LazyColumn {
                // Items are typed Any, and any entry that is not a String is passed as null, so it
                // renders nothing.
                items(items) { item ->
                    PhysicallyIssuedCardItem(item as? String) { selected ->
                        onItemClicked(selected)
                        // The selection is reported before the hide starts. hide suspends, so it
                        // runs in the remembered scope.
                        scope.launch { sheetState.hide() }
                    }
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhysicallyIssuedCardItem(title: String?, onItemClicked: (Any) -> Unit) {
    // A null title returns before any Card is emitted, so the entry takes up no space in the list.
    if (title == null) return
    // The Card onClick and the Row clickable both report the same title string.
    Card(
        onClick = { onItemClicked(title) },
        modifier = Modifier
            .padding(bottom = DimenDp.dimen16)
            .fillMaxWidth()
            .height(Dimens.cardItemHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6
    ) {
        // The Row fills the whole card, so the clickable area covers the full card surface.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onItemClicked(title) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title)
        }
    }
}
