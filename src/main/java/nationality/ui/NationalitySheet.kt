/*
 * Shows a nationality picker bottom sheet driven by NationalityTypeViewModel.
 * JCNationalityTypeBottomSheet collects the view model's filtered items, search text and paged
 * content state, sets the sheet's minimum height from that state, and passes everything to
 * showBottomSheetWithRetry, whose content slot is CountryBottomSheetContent. Each time the sheet's
 * target value changes, a LaunchedEffect runs NationalitySheetHideEffect so the keyboard and
 * search are reset when the sheet heads toward hidden.
 */
package nationality.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import mob.banking.android.R
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import androidx.compose.ui.graphics.Color

/**
 * Stateless list body: the items, the search value and both callbacks come from the caller and are
 * passed unchanged to countryItems, which builds the rows of the single scrolling column.
 */
@Composable
fun CountryBottomSheetContent(
    modifier: Modifier = Modifier,
    list: List<*>,
    onItemClicked: (Any?) -> Unit,
    value: TextFieldValue,
    onSearchChanged: (TextFieldValue) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DimenDp.dimen16),
        contentPadding = PaddingValues(vertical = DimenDp.dimen32),
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen16)
    ) {
        countryItems(list, value, onSearchChanged, onItemClicked)
    }
}


@Composable
fun JCNationalityTypeBottomSheet(
    viewModel: NationalityTypeViewModel = hiltViewModel(),
    modalBottomSheetState: ModalBottomSheetState,
    title: String = stringResource(R.string.nationality_choose_title),
    backgroundColor: Color = Colors2.sheetBackground,
    painter: Painter = painterResource(id = R.drawable.ic_empty),
    onItemClicked: (Any?) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on targetValue, so the effect restarts as soon as the sheet starts moving toward a new
    // state, not only once the animation ends.
    LaunchedEffect(modalBottomSheetState.targetValue) {
        NationalitySheetHideEffect(
            modalBottomSheetState,
            keyboardController,
            viewModel
        ).invoke(this)
    }

    val items = viewModel.filteredItemsField.collectAsStateWithLifecycle()
    // ContentState.Loading is the starting value until the pager emits, so the sheet first appears
    // in its loading layout.
    val state by viewModel.pager.collectAsStateWithLifecycle(ContentState.Loading)
    val searchText = viewModel.searchTextField.collectAsStateWithLifecycle()
    // Every state other than Success keeps at least sheetMinHeight, so loading, error or empty
    // views don't collapse the sheet; on Success, Dp.Unspecified removes the minimum and the list
    // sizes itself.
    val modifier = Modifier.heightIn(
        min = if (state != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified,
    )
    // A null item list is shown as empty, and retry reloads through loadCategories.
    showBottomSheetWithRetry(
        modifier = modifier,
        sheetState = modalBottomSheetState,
        title = title,
        backgroundColor = backgroundColor,
        contentState = state,
        emptyImage = painter,
        onRetryClicked = viewModel::loadCategories,
        content = { CountryBottomSheetContent(list = items.value.orEmpty(), onItemClicked = onItemClicked, value = searchText.value, onSearchChanged = viewModel::onSearchTextChanged) }
    )
}
