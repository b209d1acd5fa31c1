/*
 * Shows a modal bottom sheet for picking a state from a searchable list backed by
 * FetchStateCategoryViewModel. The composable collects three flows from the view model (load
 * state, filtered items and search text) and passes them to a sheet that can retry loading, whose
 * content is a search field above the list. Typed text goes back through onSearchTextChanged,
 * retry calls loadCategories, and a tapped item goes to the caller's onItemClicked.
 */
package mobile.banking.presentation.common.category.state

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.common.category.common.CategoryWithSearchBottomSheetContent
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * sheetState has no default, so the caller owns opening and closing the sheet, while the view
 * model defaults to a Hilt-scoped instance whose search text would otherwise outlive one opening.
 */
@Composable
fun JCSelectStateBottomSheet(
    stateCategoryViewModel: FetchStateCategoryViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_birth_state_hint),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(id = R.drawable.ic_empty),
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clear the search and hide the keyboard whenever the sheet is being closed
    LaunchedEffect(key1 = sheetState.targetValue) {
        // Keyed on targetValue, this runs when hiding starts rather than after the animation ends,
        // and also on first composition if the sheet starts hidden; an empty TextFieldValue makes
        // the next opening show the unfiltered list.
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            keyboardController?.hide()
            stateCategoryViewModel.onSearchTextChanged(TextFieldValue())
        }
    }
    // Until pager emits, the sheet shows the loading state.
    val contentState by stateCategoryViewModel.pager.collectAsStateWithLifecycle(ContentState.Loading)
    // These flows are collected without an initial value, so they must be StateFlows; collection
    // pauses while the lifecycle is below STARTED.
    val items by stateCategoryViewModel.filteredItems.collectAsStateWithLifecycle()
    val searchValue by stateCategoryViewModel.searchTextField.collectAsStateWithLifecycle()
    JCBottomSheetWithRetry(
        modifier = Modifier
            .heightIn(min = MobileBankWidgetSizes.selectorBottomSheetMinHeight)
            .padding(MobileBankPaddings.standardPadding),
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = contentState,
        emptyImage = emptyImage,
        onRetryClicked = { stateCategoryViewModel.loadCategories() },
        true,
        content = {
            CategoryWithSearchBottomSheetContent(
                modifier = Modifier.fillMaxHeight(0.9f),
                Modifier,
                items = items,
                onItemClicked = onItemClicked,
                searchValue = searchValue,
                onSearchValueChanged = stateCategoryViewModel::onSearchTextChanged
            )
        }
    )
}
