/*
 * Builds a modal bottom sheet for picking a satchel status from items loaded by
 * FetchSatchelDefinitionsViewModel. selectSatchelStatusBottomSheet collects the view model's load
 * state and item list, then passes the state, a retry action and the content to
 * showBottomSheetWithRetry. The content is a lazy column with the caller's default item at the
 * top, followed by the fetched items, each drawn as a clickable card. A tap starts hiding the
 * sheet and hands the chosen item to the caller.
 */
@file:JvmName("SatchelStatusBottomSheetKt")
package app.statemapping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.AppTypography
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel

/**
 * Draws one status as a full-width card; both the default entry and the fetched entries use it.
 */
@Composable
fun chooseSatchelStatusItem(
    modifier: Modifier,
    item: SatchelStatusItemResponseDomainEntity,
    onItemClicked: (SatchelStatusItemResponseDomainEntity) -> Unit
) {
    // Shadow is applied before clip so it stays outside the rounded shape, while background and
    // the click ripple come after clip and stay inside it.
    Row(
        modifier = modifier
            .padding(top = DimenDp.dimen16)
            .fillMaxWidth()
            .height(Dimens.itemHeight)
            .shadow(
                elevation = SpacingDp.spacing6,
                spotColor = Colors2.shadowColor
            )
            .clip(shape = RoundedCornerShape(PaddingDp.padding8))
            .background(Color.White)
            .clickable { onItemClicked(item) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description shows the localized unknown text, so the row is never blank.
        Text(text = item.description ?: stringResource(R.string.unknown), style = AppTypography.typography.h6)
    }
}

@Composable
fun selectSatchelStatusBottomSheet(
    model: FetchSatchelDefinitionsViewModel = hiltViewModel<FetchSatchelDefinitionsViewModel>(),
    hint: String = stringResource(R.string.satchel_status_hint),
    titleColor: Color = Colors2.sheetTitle,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    defaultItem: SatchelStatusItemResponseDomainEntity,
    onItemClicked: (SatchelStatusItemResponseDomainEntity) -> Unit
) {
    // Scoped to this composition, because hide() is a suspend call and cannot run directly in a
    // click lambda.
    val scope = rememberCoroutineScope()
    // Reports Loading until the view model's state flow emits, so the sheet starts in its loading
    // form rather than empty.
    val state = model.typesState.collectAsStateWithLifecycle(ContentState.Loading).value
    val sd = model.types.collectAsStateWithLifecycle()
    val modifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight)
        .padding(DimenDp.dimen16)
    // Keyed on model so the retry lambda keeps the same identity across recompositions and is only
    // rebuilt if the view model instance changes.
    val onRetry: () -> Unit = remember(model) {
        { model.loadDefinitions() }
    }
    // Arguments are positional, so their order must match showBottomSheetWithRetry's parameters;
    // the trailing lambda is the sheet content.
    showBottomSheetWithRetry(
        modifier,
        sheetState,
        hint,
        titleColor,
        androidx.compose.ui.text.font.FontWeight.Normal,
        app.theme.TextStyles.defaultTextSize,
        state,
        painter,
        onRetry,
        true
    ) {
        // hide() is only launched, not awaited, so the caller's onItemClicked runs right away
        // while the sheet is still animating closed.
        satchelStatusBottomSheetContent(
            list = sd.value as SnapshotStateList<SatchelStatusItemResponseDomainEntity>,
            defaultItem = defaultItem,
            onItemClicked = { item ->
                // Close the sheet before reporting the selection
                scope.launch { sheetState.hide() }
                onItemClicked(item)
            }
        )
    }
}


/**
 * Lists the default item first and then every item in list.
 */
@Composable
fun satchelStatusBottomSheetContent(
    list: SnapshotStateList<SatchelStatusItemResponseDomainEntity>,
    defaultItem: SatchelStatusItemResponseDomainEntity,
    onItemClicked: (SatchelStatusItemResponseDomainEntity) -> Unit
) {
    LazyColumn(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The default row is added as a separate item, so it still shows when list is empty; if
        // list also contains it, it appears twice.
        item {
            chooseSatchelStatusItem(
                modifier = Modifier,
                item = defaultItem,
                onItemClicked = onItemClicked,
            )
        }
        // Items are keyed by position, so changes to the SnapshotStateList recompose the column in
        // place.
        items(list) { item ->
            chooseSatchelStatusItem(
                modifier = Modifier,
                item = item,
                onItemClicked = onItemClicked,
            )
        }
    }
}
