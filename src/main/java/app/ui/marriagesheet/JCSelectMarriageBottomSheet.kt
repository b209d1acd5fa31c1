/*
 * Renders a modal bottom sheet whose data comes from a Hilt-provided view model. The model's pager
 * flow supplies the content state handed to BottomSheetComponents.showBottomSheetWithRetry, along
 * with the title, colour and empty-state image. Its visibleItems flow feeds the rows drawn by
 * HamyariBottomSheetContent. The retry callback calls back into the model's loadCategories. The
 * caller's sheet state and item click callback are passed through to the body together with a
 * composition-bound coroutine scope.
 */
package app.ui.marriagesheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import bottomsheet.HamyariBottomSheetContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R
import mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import androidx.compose.ui.graphics.Color

@Composable
fun JCSelectMarriageBottomSheet(
    model: FetchMarriageCategoryViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.choose_marriage_status_hint),
    color: Color = Colors2.sheetTitle,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(id = R.drawable.ic_empty),
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit,
) {

    // The scope is kept across recompositions and cancelled when this composable leaves
    // composition, so work the body launches in it cannot outlive the sheet.
    val scope = rememberCoroutineScope()
    // Until the pager flow first emits, the sheet shows ContentState.Loading; collection pauses
    // while the lifecycle is below STARTED.
    val pagerState = model.pager.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val visibleState = model.visibleItems.collectAsStateWithLifecycle()
    // heightIn comes before padding, so the padding lies inside the minimum height rather than
    // adding to it.
    val modifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight)
        .padding(DimenDp.dimen16)

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = modifier,
        sheetState = sheetState,
        title = title,
        titleColor = color,
        contentState = pagerState.value,
        emptyImage = painter,
        onRetryClicked = model::loadCategories,
    ) {
        // The R8 content holder's kind 1 is this sheet's body (category rows, ItemClickHandler kind 7).
        HamyariBottomSheetContent(
            onItemClicked,
            scope,
            sheetState,
            visibleState, 1
        )(currentComposer, 0)
    }
}
