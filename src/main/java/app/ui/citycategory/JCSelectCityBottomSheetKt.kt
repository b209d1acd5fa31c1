/*
 * Shows a modal bottom sheet for picking a city from a searchable list backed by
 * FetchCityCategoryViewModel. The composable pushes the caller's current selection into the view
 * model. It collects the view model's load state, filtered list and search text, and renders them
 * through BottomSheetComponents.showBottomSheetWithRetry with a SearchableList as content.
 * Choosing a row reports it to the caller and hides the sheet, and hiding the sheet clears the
 * search. The second overload takes an explicit composer and a defaults mask, then calls the
 * first.
 */
@file:JvmName("JCSelectCityBottomSheetKt")
package app.ui.citycategory

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import androidx.compose.ui.graphics.Color

@Composable
fun JCSelectCityBottomSheet(
    viewModel: FetchCityCategoryViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_birth_city_hint),
    titleColor: Color = Colors2.bottomSheetTitle,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    selectedItem: GeneralCategoryItemResponseDomainEntity,
    onItemClicked: (Any) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // Reruns whenever selectedItem changes, so the view model tracks the caller's current choice;
    // the retry action below repeats this same call.
    LaunchedEffect(selectedItem) {
        viewModel.setSelectedCityData(selectedItem)
    }

    // Clear the search when the sheet is being hidden
    LaunchedEffect(sheetState.targetValue) {
        // Keyed on targetValue rather than the current value, so this fires as soon as a hide
        // starts; resetting to an empty TextFieldValue means the next opening starts with no
        // query.
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            keyboardController?.hide()
            viewModel.onSearchTextChanged(TextFieldValue())
        }
    }

    // Until uiState emits, the sheet is driven by ContentState.Loading; the two collections below
    // take their initial values from the flows themselves.
    val state by viewModel.uiState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val filteredList by viewModel.filteredCitiesView.collectAsStateWithLifecycle()
    val searchText by viewModel.searchTextView.collectAsStateWithLifecycle()

    val modifier = Modifier.heightIn(min = Dimens.bottomSheetMinHeight).padding(DimenDp.dimen16)

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = modifier, sheetState = sheetState,
        title = title, titleColor = titleColor,
        contentState = state,
        emptyImage = painter,
        onRetryClicked = {
            viewModel.setSelectedCityData(selectedItem)
        }
    ) {
        // Items arrive untyped, so both providers cast each one to
        // GeneralCategoryItemResponseDomainEntity. A row shows its name, and it counts as selected
        // when its bcode equals the bcode of the view model's selectedCityData.
        SearchableList(
            modifier = Modifier,
            searchText = searchText.annotatedString.text,
            onSearchTextChange = {
                viewModel.onSearchTextChanged(it)
            },
            list = filteredList,
            hint = title,
            maxLength = Int.MAX_VALUE,
            numeric = false,
            displayTextProvider = {
                (it as GeneralCategoryItemResponseDomainEntity).name
            },

            onItemClick = { item, uuid ->
                onItemClicked.invoke(item)
                scope.launch {
                    // hide() suspends, so it runs in the remembered scope; the caller's
                    // onItemClicked has already run by the time the sheet starts closing.
                    sheetState.hide()
                }
            },
            selectedKeyProvider = { item: Any ->
                (item as GeneralCategoryItemResponseDomainEntity).bcode
            },
            selectedKey = viewModel.selectedCityData.bcode,
            itemTextColor = Colors2.listItemText,
            emptyContent = {
                ContentPlaceholderContainer(
                    message = stringResource(R.string.text_error_not_found_result),
                    vectorRes = R.drawable.ic_empty,
                    buttonText = "",
                    showRetry = false,
                )
            }
        )
    }

}

/**
 * JCSelectCityBottomSheet in the compiled shape CityCategoryItemContent (its restart lambda) calls:
 * the title colour packed, the caller's composer, its changed flags and defaults mask (bit 0 view
 * model, 1 title, 2 title colour, 4 painter keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCSelectCityBottomSheet(
    viewModel: FetchCityCategoryViewModel?, title: String?, titleColor: Long, sheetState: ModalBottomSheetState,
    painter: Painter?, selectedItem: GeneralCategoryItemResponseDomainEntity, onItemClicked: (Any) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Each optional argument falls back to the composable's own default when its bit is set in
    // defaults or, where nullable, when it is null. For example, defaults = 17 (bits 1 and 16)
    // uses hiltViewModel and ic_empty while keeping the given title and colour. Otherwise
    // titleColor is rebuilt from its packed Long via toULong.
    val body: @Composable () -> Unit = {
        JCSelectCityBottomSheet(
            viewModel = if (defaults and 1 != 0 || viewModel == null) hiltViewModel<FetchCityCategoryViewModel>() else viewModel,
            title = if (defaults and 2 != 0 || title == null) stringResource(R.string.choose_birth_city_hint) else title,
            titleColor = if (defaults and 4 != 0) Colors2.bottomSheetTitle else Color(titleColor.toULong()),
            sheetState = sheetState,
            painter = if (defaults and 16 != 0 || painter == null) painterResource(R.drawable.ic_empty) else painter,
            selectedItem = selectedItem,
            onItemClicked = onItemClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
