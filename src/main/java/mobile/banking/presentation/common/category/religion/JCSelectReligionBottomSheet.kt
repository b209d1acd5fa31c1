/*
 * Shows a modal bottom sheet for choosing a religion, fed by FetchReligionCategoryViewModel. Two
 * view model streams drive it: pager supplies the sheet's content state, such as loading, while
 * items supplies the rows that CategoryBottomSheetContent lists. A retry tap asks the view model
 * to load the categories again, and a tapped row is handed unchanged to the caller's
 * onItemClicked.
 */
package mobile.banking.presentation.common.category.religion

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
 * The caller must pass sheetState. The other defaults are computed during composition, so the view
 * model is scoped by Hilt to the current navigation entry.
 */
@Composable
fun JCSelectReligionBottomSheet(
    religionCategoryViewModel: FetchReligionCategoryViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.choose_religion_hint),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(id = R.drawable.ic_empty),
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    // Until pager emits, the sheet shows Loading. Collection pauses while the lifecycle is below
    // STARTED.
    val contentState by religionCategoryViewModel.pager.collectAsStateWithLifecycle(ContentState.Loading)
    // No initial value is passed here, so items must already hold a current value.
    val items by religionCategoryViewModel.items.collectAsStateWithLifecycle()

    val modifier = Modifier
        .heightIn(min = MobileBankWidgetSizes.selectorBottomSheetMinHeight)
        .padding(MobileBankPaddings.standardPadding)

    JCBottomSheetWithRetry(
        modifier = modifier,
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = contentState,
        emptyImage = emptyImage,
        onRetryClicked = {
            religionCategoryViewModel.loadCategories()
        },
        hasCloseIcon = true,
        content = {
            CategoryBottomSheetContent(
                items = items,
                onItemClicked = onItemClicked
            )
        }
    )
}
