/*
 * Shows a modal bottom sheet for choosing a marriage status from categories served by a
 * Hilt-provided view model. Load state and items come from two separate flows, so the sheet's
 * loading, empty and retry states update apart from the list, and a tapped item goes straight to
 * the caller's callback.
 */
package mobile.banking.presentation.common.category.marriage

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.common.category.common.CategoryBottomSheetContent
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * The caller owns sheetState, so showing and hiding the sheet stays outside this function.
 */
@Composable
fun JCSelectMarriageBottomSheet(
    marriageCategoryViewModel:
    FetchMarriageCategoryViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.choose_marriage_status_hint),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    // Loading is the initial value, so the sheet shows its loading state until pager first emits,
    // and collection stops while the lifecycle is below started.
    val contentState by marriageCategoryViewModel.pager.collectAsStateWithLifecycle(ContentState.Loading)
    // With no initial value given, items is a StateFlow whose current list shows at once.
    val items by marriageCategoryViewModel.items.collectAsStateWithLifecycle()
    val modifier = Modifier
        .heightIn(min = MobileBankWidgetSizes.selectorBottomSheetMinHeight)
        .padding(MobileBankPaddings.standardPadding)
    JCBottomSheetWithRetry(
        title = title,
        sheetState = sheetState,
        contentState = contentState,
        emptyImage = emptyImage,
        titleColor = titleColor,
        modifier = modifier,
        hasCloseIcon = true,
        onRetryClicked = {
            marriageCategoryViewModel.loadCategories()
        },
        content = {
            CategoryBottomSheetContent(items, onItemClicked)
        }
    )
}
