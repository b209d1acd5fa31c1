package educationsheet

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
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Education status picker sheet with search and retry on failure; the view model loads the
 * categories once when it is created.
 */
@Composable
fun EducationBottomSheet(
    educationCategoryViewModel: FetchEducationCategoryViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.choose_education_status_hint),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(R.drawable.ic_empty),
    onSelect: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard and reset the search text once the sheet is being hidden
    LaunchedEffect(key1 = sheetState.targetValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            softwareKeyboardController?.hide()
            educationCategoryViewModel.onSearchTextChanged(TextFieldValue(""))
        }
    }

    val contentState by educationCategoryViewModel.uiState.collectAsStateWithLifecycle(ContentState.Loading)
    val items by educationCategoryViewModel.filteredCategoriesView.collectAsStateWithLifecycle()
    val searchValue by educationCategoryViewModel.searchTextView.collectAsStateWithLifecycle()

    JCBottomSheetWithRetry(
        modifier = Modifier
            .heightIn(min = MobileBankWidgetSizes.selectorBottomSheetMinHeight)
            .padding(MobileBankPaddings.standardPadding),
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = contentState,
        emptyImage = emptyImage,
        onRetryClicked = { educationCategoryViewModel.fetchEducationCategories() },
        hasCloseIcon = true,
        content = {
            CategoryWithSearchBottomSheetContent(
                Modifier.fillMaxHeight(0.9f),
                Modifier,
                items = items,
                onItemClicked = onSelect,
                searchValue = searchValue,
                onSearchValueChanged = { educationCategoryViewModel.onSearchTextChanged(it) }
            )
        }
    )
}
