/*
 * Shows a modal bottom sheet listing Hamyari deposits from a Hilt view model and passes the tapped
 * deposit back to the caller. The sheet composable collects the view model's pager state and
 * deposit list. It feeds the state into a sheet with retry and hands the list to a lazy column.
 * That column draws one dashed card per non-main deposit. A tap first runs the caller's callback,
 * then hides the sheet in a coroutine.
 */
package bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents
import app.theme.Colors2
import app.theme.Dimens
import theme.Spacing
import androidx.compose.ui.graphics.Color

/**
 * The caller must supply sheetState, since it has no default.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectHamyariDepositsBottomSheet(
    model: FetchHamyariDepositsViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_hamyari_deposit_title),
    color: Color = Colors2.bottomSheetColor,
    sheetState: ModalBottomSheetState,
    icon: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (Any) -> Unit,
) {
    // Hiding the sheet suspends, but clicks arrive outside any coroutine, so this
    // composition-bound scope launches the hide.
    val coroutineScope = rememberCoroutineScope()

    // Holds Loading until the pager flow emits, and collects only while the lifecycle is at least
    // STARTED.
    val state = model.pager.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    // If the held value is not a SnapshotStateList, the safe cast below gives null and no list is
    // drawn.
    val deposits = model.deposits.collectAsStateWithLifecycle()
    // Keeps a minimum height until the content has loaded successfully
    val contentHeightModifier = Modifier
        .heightIn(
            min = if (state.value == ContentState.Success) Dp.Unspecified else Dimens.dimen120
        )

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = contentHeightModifier,
        sheetState = sheetState,
        title = title,
        titleColor = color,
        contentState = state.value,
        emptyImage = icon,
        onRetryClicked = model::fetchDeposits
    ) {
        (deposits.value as? SnapshotStateList<Any>)?.let { items ->
            HamyariBottomSheetContent(
                items = items,
                onItemClicked = {
                    onItemClicked(it)
                    coroutineScope.launch { hideBottomSheet(sheetState) }
                }
            )
        }
    }
}

@Composable
fun HamyariBottomSheetContent(items: SnapshotStateList<Any>, onItemClicked: (Any) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = Spacing.dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An Int's hashCode is the Int itself, so index 3 gets key 3 and keys track positions, not
        // deposits.
        items(items.size, key = { it.hashCode() }) {
            // If the index is out of range, getOrNull gives null, which falls to the else branch
            // and draws nothing.
            with(items.getOrNull(it)) {
                when (this) {
                    is HamyariDeposit -> {
                        if (this.isMain.not()){
                            // Cards never show as selected here, and the click passes the deposit
                            // object, not its index.
                            JCOwnerDashedCard(
                                isSelected = false,
                                data = this,
                                onItemClicked = {
                                    onItemClicked(this)
                                }
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
