/*
 * Shows a modal bottom sheet for picking a city from a searchable list that
 * FetchCityCategoryViewModel loads and filters. Each time a different state value is passed in,
 * the view model is asked to load again through fireStateEvent, and the retry button repeats that
 * same call. The view model's load status, filtered items and search text are collected as Compose
 * state and passed into JCBottomSheetWithRetry and its search-list content. Typed text goes back
 * through onSearchTextChanged, and a tapped item goes straight to the caller's onItemClicked.
 */
package mobile.banking.presentation.common.category.city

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

@Composable
fun JCSelectCityBottomSheet(
    cityCategoryViewModel: FetchCityCategoryViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.choose_birth_city_hint),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(R.drawable.ic_empty),
    state: GeneralCategoryItemResponseDomainEntity?,
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Runs on first composition and again whenever state changes to an unequal value, so reopening
    // the sheet with the same state does not trigger another load.
    LaunchedEffect(key1 = state) {
        cityCategoryViewModel.fireStateEvent(state)
    }

    // Hide the keyboard and reset the search text once the sheet is being hidden
    LaunchedEffect(key1 = sheetState.targetValue) {
        // The effect reruns on every target change, including expanding, but only a Hidden target
        // acts.
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            // With no keyboard controller available, the hide step is skipped but the search text
            // is still cleared.
            softwareKeyboardController?.hide()
            cityCategoryViewModel.onSearchTextChanged(TextFieldValue(""))
        }
    }

    // Loading is the initial value, so the sheet shows its loading content until uiState first
    // emits.
    val contentState by cityCategoryViewModel.uiState.collectAsStateWithLifecycle(ContentState.Loading)
    // No initial value is given here, so this flow and searchTextView must be StateFlows.
    val items by cityCategoryViewModel.filteredCitiesView.collectAsStateWithLifecycle()
    val searchValue by cityCategoryViewModel.searchTextView.collectAsStateWithLifecycle()

    // The content is limited to 90% of the available height, while the sheet itself keeps a
    // minimum height.
    JCBottomSheetWithRetry(
        modifier = Modifier
            .heightIn(min = MobileBankWidgetSizes.selectorBottomSheetMinHeight)
            .padding(MobileBankPaddings.standardPadding),
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = contentState,
        emptyImage = emptyImage,
        onRetryClicked = { cityCategoryViewModel.fireStateEvent(state) },
        hasCloseIcon = true,
        content = {
            CategoryWithSearchBottomSheetContent(
                Modifier.fillMaxHeight(0.9f),
                Modifier,
                items = items,
                onItemClicked = onItemClicked,
                searchValue = searchValue,
                onSearchValueChanged = { cityCategoryViewModel.onSearchTextChanged(it) }
            )
        }
    )
}
