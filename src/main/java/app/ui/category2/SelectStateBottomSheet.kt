/*
 * Shows a modal bottom sheet for picking a state from the list that FetchStateCategoryViewModel
 * pages in, with a search box that filters the shown items. The view model's pager, visibleItems
 * and searchTextField flows feed the sheet, and typing goes back through onSearchTextChanged.
 * Picking an item reports its node, starts hiding the sheet and clears the search. Any move of the
 * sheet toward Hidden also hides the keyboard and clears the search through SheetHideEffect. The
 * second overload builds the same call from a packed colour, a composer and a defaults mask.
 */
package app.ui.category2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import app.ui.components.ContentState

import kotlinx.coroutines.launch

import mob.banking.android.R

import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import androidx.compose.ui.graphics.Color

@Composable
fun JCSelectStateBottomSheet(
    model: FetchStateCategoryViewModel = hiltViewModel<FetchStateCategoryViewModel>(),
    title: String = stringResource(R.string.choose_birth_state_hint),
    color: Color = Colors2.sheetColor,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (ViewModelNode) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val localSoftwareKeyboardController = rememberCoroutineScope()

    // Keyed on targetValue, so the effect restarts on each open or close, but it only acts when
    // the target is Hidden.
    LaunchedEffect(sheetState.targetValue) { SheetHideEffect(sheetState, keyboardController, model = model) }

    // Starts as ContentState.Loading until the pager emits, and collection pauses while the
    // lifecycle is below STARTED.
    val categoryList =
        model.pager.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val visibleItems = model.visibleItems.collectAsStateWithLifecycle()
    val searchText = model.searchTextField.collectAsStateWithLifecycle()
    val modifier =
        Modifier.heightIn(min = Dimens.sheetMinHeight).padding(DimenDp.dimen16)

    showBottomSheetWithRetry(
        modifier = modifier,
        sheetState,
        title,
        color,
        contentState = categoryList.value,
        emptyImage = painter,
        onRetryClicked = model::loadCategories
    ) {
        // Remembered against its captured values, so recompositions reuse one lambda until one of
        // them changes.
        val onCategoryClick = remember(
            onItemClicked,
            localSoftwareKeyboardController,
            sheetState,
            model
        ) {
            { child: CategoryChild ->
                onItemClicked(child.node)
                // Hiding is launched rather than awaited, so the search reset below runs at once
                // while the sheet is still animating.
                localSoftwareKeyboardController.launch {
                    SheetHideSuspend(sheetState)
                }
                model.onSearchTextChanged(TextFieldValue())
            }
        }
        // Long presses do nothing in this sheet.
        CategoryListBottomSheet(
            items = visibleItems.value,
            searchText = searchText.value,
            onTextChanged = model::onSearchTextChanged,
            onCategoryClick = onCategoryClick,
            isOutOfCustomizeFlow = true,
            onItemLongClick = {}
        )
    }
}

/**
 * JCSelectStateBottomSheet in the compiled shape CategoryStateContent (its restart lambda) calls:
 * the colour packed, the caller's composer, its changed flags and defaults mask (bit 0 view model,
 * bit 1 title, bit 2 colour, bit 4 painter keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCSelectStateBottomSheet(
    model: FetchStateCategoryViewModel?, title: String?, color: Long, sheetState: ModalBottomSheetState,
    painter: Painter?, onItemClicked: (ViewModelNode) -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    // A set default bit or a null argument falls back to the composable's own default. For
    // example, defaults = 19 (bits 0, 1 and 4) gives the Hilt view model, the hint title and the
    // empty image, while the colour still comes from the packed Long.
    val body: @Composable () -> Unit = {
        JCSelectStateBottomSheet(
            model = if (defaults and 1 != 0 || model == null) hiltViewModel<FetchStateCategoryViewModel>() else model,
            title = if (defaults and 2 != 0 || title == null) stringResource(R.string.choose_birth_state_hint) else title,
            color = if (defaults and 4 != 0) Colors2.sheetColor else Color(color.toULong()),
            sheetState = sheetState,
            painter = if (defaults and 16 != 0 || painter == null) painterResource(R.drawable.ic_empty) else painter,
            onItemClicked = onItemClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
