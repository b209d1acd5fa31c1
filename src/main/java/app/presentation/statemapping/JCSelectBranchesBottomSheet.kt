/*
 * Shows a modal bottom sheet for picking a bank branch. The sheet composable watches where the
 * sheet is heading: it fetches branches from FetchBranchesViewModel when the sheet expands and
 * hides the keyboard when it hides. It collects the model's load state, filtered list and search
 * text, and passes them to showBottomSheetWithRetry together with a retry action and an
 * empty-state image. The content stacks a search field over a lazy list of branch cards. Typed
 * text goes back to the model, whose filtered list feeds the list again, and a tapped card is sent
 * to the caller before the sheet is hidden.
 */
package app.presentation.statemapping

import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import mobile.banking.presentation.account.register.composable.JCSearchTextField

import kotlinx.coroutines.launch

import mob.banking.android.R
import mobile.core.model.general.EsbBranchDomainEntity

@Composable
fun BranchesBottomSheetContent(
    items: SnapshotStateList<EsbBranchDomainEntity>,
    onItemClicked: (EsbBranchDomainEntity) -> Unit,
) {
    // The bottom padding is the navigation-bar inset plus dimen4, so the last card can scroll
    // clear of the system navigation bar.
    LazyColumn(
        contentPadding = PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues()
            .calculateBottomPadding() + DimenDp.dimen4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No key is given, so rows are tracked by position as the filtered list changes, and each
        // click passes the branch unchanged to onItemClicked.
        items(items) { item ->
            JCChooseBranchItem(
                modifier = Modifier,
                branch = item,
                onClick = onItemClicked
            )
        }
    }
}

/**
 * Stateless: the search text and its change callback both come from the caller, and searchModifier
 * styles only the field, not the whole column.
 */
@Composable
fun BranchesWithSearchBottomSheetContent(
    modifier: Modifier,
    searchModifier: Modifier,
    items: SnapshotStateList<EsbBranchDomainEntity>,
    onItemClicked: (EsbBranchDomainEntity) -> Unit,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        JCSearchTextField(modifier = searchModifier,
                        value = searchValue,
                        onValueChange = onSearchValueChanged)
        BranchesBottomSheetContent(items = items, onItemClicked = onItemClicked)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCChooseBranchItem(
    modifier: Modifier,
    branch: EsbBranchDomainEntity,
    onClick: (EsbBranchDomainEntity) -> Unit
) {
    // The clickable Card overload needs the ExperimentalMaterialApi opt-in, and the minimum height
    // gives short names the same tap target as long ones.
    Card(
        onClick = { onClick(branch) },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.branchItemMinHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White
    ) {
        // The branch's code and name ("code-name", as the open-deposit form shows the chosen
        // one); a blank one of the two is left out, so an empty code never shows as a
        // blank card.
        val displayText = listOfNotNull(branch.branchCode, branch.branchName).filter { it.isNotBlank() }.joinToString("-")
        // For example, code "12" and name "Central" give "12-Central", a blank code gives just
        // "Central", and both blank give an empty string.
        Text(
            text = displayText,
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(DimenDp.dimen16)
                .fillMaxWidth()
        )
    }
}

/**
 * The caller owns sheetState and must expand it to trigger loading, while the model, title and
 * empty image fall back to a Hilt view model and resources.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectBranchesBottomSheet(
    model: FetchBranchesViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_branch_hint),
    titleColor: Color = Colors2.sheetTitle,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (EsbBranchDomainEntity) -> Unit,
) {
    val controller = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // Keyed on targetValue, the effect restarts on every change of target, so each reopening
    // fetches again, and HalfExpanded does neither.
    LaunchedEffect(sheetState.targetValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.Expanded) {
            model.fetchBranches()
        } else if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            // The keyboard controller can be absent, so hiding is skipped then.
            controller?.hide()
        }
    }
    // Loading is shown until the flow's first emission.
    val uiState by model.uiState.collectAsStateWithLifecycle(ContentState.Loading)
    val filteredBranches by model.filteredBranchesView.collectAsStateWithLifecycle()
    val searchText by model.searchTextView.collectAsStateWithLifecycle()
    val sheetModifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight)
        .padding(DimenDp.dimen16)
    // Retry uses the same fetch as opening the sheet.
    showBottomSheetWithRetry(
        modifier = sheetModifier,
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = uiState,
        onRetryClicked = { model.fetchBranches() },
        content = {
            BranchesWithSearchBottomSheetContent(
                modifier = Modifier.fillMaxWidth(),
                searchModifier = Modifier
                    .padding(bottom = DimenDp.dimen16)
                    .fillMaxWidth(),
                items = filteredBranches,
                onItemClicked = {
                    onItemClicked(it)
                    scope.launch {
                        // hide() suspends for the animation, so it runs in a scope tied to this
                        // composition. The caller's callback runs first, so the selection is
                        // delivered even if the composable leaves the composition before the sheet
                        // closes.
                        sheetState.hide()
                    }
                },
                searchValue = searchText,
                onSearchValueChanged = {
                    model.onSearchTextChanged(it)
                }
            )
        },
        emptyImage = painter
    )
}
