/*
 * Draws a bottom sheet for picking a satchel definition. JCSelectSatchelDefinitionsBottomSheet
 * collects the load state and the list from the view model and hands them to
 * showBottomSheetWithRetry, whose retry action calls loadDefinitions again. The sheet content
 * builds a LazyColumn through LazyItemsBuilder, with one JCChooseSatchelItem per definition. A row
 * click goes up through the wrapped callback, which reports the item to the caller and then
 * launches the hide of the sheet.
 */
@file:JvmName("SatchelDefinitionsComposables")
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.ui.components.BottomSheetComponents
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.components.ContentState

@Composable
fun JCChooseSatchelItem(
    modifier: Modifier,
    item: SatchelDefinitionItemResponseDomainEntity,
    onClick: (SatchelDefinitionItemResponseDomainEntity) -> Unit
) {
    // A null displayName shows the localized unknown string, so a row is never left without text.
    val nameBranch = item.displayName ?: stringResource(R.string.unknown)
    // Modifiers apply from outer to inner. Padding comes first, so the 16dp top gap sits outside
    // the shadow, clip and white fill. The clip comes before background and clickable, so the fill
    // and the touch feedback keep the 8dp rounded corners.
    Row(
        modifier = modifier
            .padding(top = DimenDp.dimen16)
            .fillMaxWidth()
            .height(Dimens.itemHeight)
            .shadow(
                SpacingDp.spacing6,
                spotColor = Colors2.shadowColor
            )
            .clip(RoundedCornerShape(size = PaddingDp.padding8))
            .background(color = Color.White)
            .clickable { onClick(item) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = nameBranch,
            style = AppTypography.typography.h6
        )
    }
}

@Composable
fun JCSelectSatchelDefinitionsBottomSheet(
    model: FetchSatchelDefinitionsViewModel = hiltViewModel(),
    title: String = stringResource(R.string.satchel_definitions_hint),
    titleColor: Color = Colors2.sheetTitle,
    sheetState: ModalBottomSheetState,
    defaultItem: SatchelDefinitionItemResponseDomainEntity,
    painter: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (SatchelDefinitionItemResponseDomainEntity?) -> Unit
) {
    // This scope is tied to the composition, so a hide launched from a click is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    // The state reads as Loading until the flow emits for the first time.
    val currentState by model.definitionsState.collectAsStateWithLifecycle(ContentState.Loading)
    // No initial value is passed, so this reads the current value of a StateFlow.
    val definitions by model.definitions.collectAsStateWithLifecycle()
    val modifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight)
        .padding(DimenDp.dimen16)

    // The content casts the collected list to SnapshotStateList, so the view model must hold one;
    // any other list type throws ClassCastException when the content is composed.
    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = modifier,
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        emptyImage = painter,
        contentState = currentState,
        onRetryClicked = { model.loadDefinitions() },
        content = {
            SatchelDefinitionsBottomSheetContent(
                items = definitions as SnapshotStateList<SatchelDefinitionItemResponseDomainEntity>,
                defaultItem = defaultItem,
                onItemClicked = { item ->
                    onItemClicked(item)
                    scope.launch { sheetState.hide() }
                },
            )
        }
    )
}

@Composable
fun SatchelDefinitionsBottomSheetContent(
    items: SnapshotStateList<SatchelDefinitionItemResponseDomainEntity>,
    defaultItem: SatchelDefinitionItemResponseDomainEntity,
    onItemClicked: (SatchelDefinitionItemResponseDomainEntity) -> Unit
) {
    // The column stacks rows from the top and centres them horizontally.
    LazyColumn(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A new builder is created each time this block runs and is called at once with the
        // LazyColumn's scope as this.
        LazyItemsBuilder(
            items = items,
            onItemClicked = onItemClicked
        )(this)
    }
}
