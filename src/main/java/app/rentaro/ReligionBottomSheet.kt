/*
 * Shows a modal bottom sheet of religion categories, with the loading, empty and retry states
 * handled by showBottomSheetWithRetry. Both the paged content state and the visible items are
 * collected with lifecycle awareness, so the sheet recomposes as they change. Choosing an item
 * reports it to the caller and then hides the sheet from a scope that is tied to this composition.
 */
package app.rentaro

import bottomsheet.HamyariBottomSheetContent
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.cardtransfer.TaskDispatcher
import androidx.compose.ui.graphics.Color

/**
 * The caller supplies and owns the sheet state; the view model comes from Hilt, and the title and
 * empty image come from resources.
 */
@Composable
fun JCSelectReligionBottomSheet(
    model: FetchReligionCategoryViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_religion_hint),
    backgroundColor: Color= Colors2.sheetBackground,
    state: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (ICategory) -> Unit,
) {
    // Coroutines launched here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Until the pager first emits, the sheet receives ContentState.Loading.
    val value = model.pager.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val visibleItems by model.visibleItems.collectAsStateWithLifecycle()
    BottomSheetComponents.showBottomSheetWithRetry(
        title = title,
        sheetState = state,
        backgroundColor = backgroundColor,
        modifier = Modifier.heightIn(DimenDp.sheetMinHeight).padding(Dimens.contentPadding),
        contentState = value.value,
        emptyImage = painter,
        onRetryClicked = remember(model) { TaskDispatcher(model, 23) as () -> Unit },

        ) {
        // The selector calls onItemClicked before hiding the sheet. It does not wait for the hide
        // animation, because launch returns at once.
        HamyariBottomSheetContent(
            sheetState = state,
            selector = {
                onItemClicked(it)
                scope.launch { HideBottomSheetCoroutine(state).invoke() }
            },
            selectedItems = visibleItems,


            )
    }


}
