/*
 * Shows the job category picker as a modal bottom sheet backed by FetchJobCategoryViewModel. The
 * view model's paged state, filtered item list and search text are collected as lifecycle-aware
 * state and fed into a sheet that offers a retry and holds a searchable list. However the sheet
 * closes, the search text is cleared, so the next opening starts unfiltered.
 */
package gartelor

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.common.CategoryWithSearchBottomSheetContent
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import androidx.compose.ui.graphics.Color

@Composable
fun JobSelectBottomSheet(
    model: FetchJobCategoryViewModel = hiltViewModel(),
    sheetTitle: String = stringResource(id = R.string.choose_job_hint),
    sheetTitleColor: Color = Colors2.sheetTitle,
    sheetState: ModalBottomSheetState,
    noItemImage: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    // The controller can be null when no keyboard controller is available, and ClearInputOnHide
    // then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    // Re-runs each time the sheet's target state changes, so the clearing happens as soon as a
    // hide starts rather than after it ends.
    LaunchedEffect(sheetState.targetValue) {
        ClearInputOnHide(sheetState, keyboardController, model).run()
    }

    // The sheet shows its loading state until the pager emits for the first time.
    val contentState = model.pager.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val viewList = model.visibleItems.collectAsStateWithLifecycle()
    val searchQuery = model.searchTextField.collectAsStateWithLifecycle()
    val sheetModifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight)
        .padding(DimenDp.dimen16)

    // Retry asks the view model to load the categories again.
    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = sheetModifier,
        sheetState = sheetState,
        title = sheetTitle,
        titleColor = sheetTitleColor,
        contentState = contentState.value,
        emptyImage = noItemImage,
        onRetryClicked = { model.loadCategories() },
        content = {
                CategoryWithSearchBottomSheetContent(
                    items = viewList.value,
                    searchValue = searchQuery.value,
                    onSearchValueChanged = { model.onSearchTextChanged(it) },
                    onItemClicked = { selected ->
                        coroutineScope.launch {
                            // The hide is awaited before the item is reported, so the caller acts
                            // on a closed sheet, and the search reset follows after that.
                            HideSheetSuspend(sheetState).run()
                            onItemClicked(selected)
                            model.onSearchTextChanged(TextFieldValue(""))
                        }
                    }
                )
        }
    )
}
