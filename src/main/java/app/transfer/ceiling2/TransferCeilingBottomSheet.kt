/*
 * Shows a modal bottom sheet of transfer ceilings for a given transfer type and transaction type.
 * TransferCeilingBottomSheet collects the view model's ceiling-state flows into Compose state and
 * runs two effects keyed on the sheet's target and current values. It then passes everything to
 * TransferCeilingBottomSheetContent, which draws a JCBaseBottomSheet and hands its body to
 * ComposableLambdaWrapper. TransferCeilingRow draws one ceiling entity as an optional section
 * title followed by allowed, total and remaining amounts. A non-composable overload of the content
 * function takes a packed colour, a composer and flag masks, and routes back into the composable
 * one.
 */
package app.transfer.ceiling2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.actions.ComposableLambdaWrapper
import app.theme.Colors
import app.theme.DimenDp
import app.ui.components.ContentState
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.module.compose.theme.MobileBankColors
import androidx.compose.runtime.currentComposer
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.MultilineKeyValue
import mob.banking.android.R
import mobile.banking.data.transfer.common.ceiling.model.TransactionCeilingInformationDomainEntity
import app.transfer4.TransactionType
import app.transfer4.TransferType
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel

/**
 * Every flow below is collected with collectAsStateWithLifecycle, so collection follows the
 * lifecycle, and each shows its given initial value until its first emission.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransferCeilingBottomSheet(
    viewModel: TransferCeilingViewModel = hiltViewModel(),
    sheetState: ModalBottomSheetState,
    transferType: TransferType,
    transactionType: TransactionType
) {
    val state = viewModel.ceilingState

    // Collected without an initial value, so currentStep must be a StateFlow; its int becomes the
    // selected tab index passed to the content.
    val currentStep by state.currentStep.collectAsStateWithLifecycle()
    // The sheet's visible flag stays false until ceilingFlow emits.
    val visible by (state.ceilingFlow as Flow<Boolean>).collectAsStateWithLifecycle(false)
    val contentState by state.sourceOptions.collectAsStateWithLifecycle(ContentState.Loading)
    val items by state.destinationOptions.collectAsStateWithLifecycle(SnapshotStateList())
    // Until transferTypeFlow emits, the title is the fixed default string given here.
    val title by (state.transferTypeFlow as Flow<String>).collectAsStateWithLifecycle("سقف مجاز انتقال وجه")
    // Read straight from TransferOptions rather than from the view model state, so it does not
    // follow the per-sheet flows above.
    @Suppress("UNCHECKED_CAST")
    val options = TransferOptions.options as Map<Int, String>?
    LaunchedEffect(sheetState.targetValue) {
        // Keyed on targetValue, so this runs again each time the sheet heads to a new state, and a
        // change mid-run cancels the previous run.
        TransferCeilingSheetExpander(
            sheetState = sheetState,
            viewModel = viewModel,
            transactionType = transactionType,
            transferType = transferType
        )
    }
    // Keyed on currentValue, so this runs once the sheet has settled in a new state; the returned
    // suspend lambda is invoked with the effect's own scope.
    LaunchedEffect(sheetState.currentValue) {
        (ResetSheetSuspend(sheetState, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // Tab selection goes to viewModel.onTabChanged and the retry action to viewModel.fetchCeiling,
    // so both user actions land back in the view model.
    TransferCeilingBottomSheetContent(
        title = title,
        sheetState = sheetState,
        visible = visible,
        options = options,
        selectedIndex = currentStep,
        contentState = contentState,
        items = items,
        onSelected = viewModel::onTabChanged,
        onRetryClicked = viewModel::fetchCeiling
    )
}

/**
 * The icon and background colour have defaults, so callers that pass neither get the empty icon
 * and the theme's sheet background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransferCeilingBottomSheetContent(
    title: String,
    sheetState: ModalBottomSheetState,
    icon: Painter = painterResource(R.drawable.ic_empty),
    backgroundColor: Color = MobileBankColors.bottomSheetBackgroundColor,
    visible: Boolean,
    options: Map<Int, String>?,
    selectedIndex: Int,
    contentState: ContentState,
    items: SnapshotStateList<String>?,
    onSelected: ((Int) -> Unit)?,
    onRetryClicked: () -> Unit
) {
    // The title is always bold and white here, whatever background colour the caller passes.
    JCBaseBottomSheet(
        title = title,
        sheetState = sheetState,
        titleFontWeight = FontWeight.Bold,
        titleColor = Color.White,
        sheetBackgroundColor = backgroundColor
    ) {
        // The arguments are positional, so their order must match the wrapper's. A null onSelected
        // becomes a no-op lambda, and a null items list is replaced by a new empty list on each
        // recomposition. The wrapper is then invoked directly with the current composer.
        ComposableLambdaWrapper(
            visible,
            options,
            selectedIndex,
            { onSelected?.invoke(it as Int) },
            contentState,
            icon,
            onRetryClicked,
            items ?: SnapshotStateList<String>()
        )(currentComposer, 0)
    }
}

@Composable
fun TransferCeilingRow(entity: TransactionCeilingInformationDomainEntity?) {
    // A null entity renders nothing at all, not even an empty column.
    if (entity != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The section header appears only when periodTypeDescription is non-null; it is
            // right-aligned across the full width on the divider colour.
            entity.periodTypeDescription?.let {
                TitleText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Colors.divider)
                        .padding(horizontal = DimenDp.dimen16),
                    textColor = Colors.titleText,
                    textAlign = TextAlign.Right
                )
            }
            // A missing allowable amount is shown as an empty value, not hidden; the same holds
            // for the next two rows.
            MultilineKeyValue(
                title = stringResource(id = R.string.transfer_ceiling_item_period_title),
                value = entity.allowableAmount ?: "",
                imageDrawable = painterResource(id = R.drawable.ic_rial),
                hasDivider = true
            )
            MultilineKeyValue(
                title = stringResource(id = R.string.transfer_ceiling_item_total_title),
                value = entity.sumAmount ?: "",
                imageDrawable = painterResource(id = R.drawable.ic_rial),
                hasDivider = true
            )
            // Unlike the two rows above, the remaining amount, the last row, has no divider.
            MultilineKeyValue(
                title = stringResource(id = R.string.transfer_ceiling_item_remain_title),
                value = entity.remainAmount ?: "",
                imageDrawable = painterResource(id = R.drawable.ic_rial),
                hasDivider = false
            )
        }
    }
}

/**
 * TransferCeilingBottomSheetContent in the compiled shape TransferCeilingSheetContent (its restart
 * lambda) calls: the background colour packed, the caller's composer, its changed flags and defaults
 * mask (bit 2 icon, bit 3 background colour keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TransferCeilingBottomSheetContent(
    title: String, sheetState: ModalBottomSheetState, icon: Painter?, backgroundColor: Long, visible: Boolean,
    options: Map<Int, String>?, selectedIndex: Int, contentState: ContentState, items: SnapshotStateList<String>?,
    onSelected: ((Int) -> Unit)?, onRetryClicked: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    // The defaults mask picks each value. With defaults = 12, both the empty icon and the theme
    // background are used. With defaults = 4, only the icon falls back, and the Long is read as
    // unsigned packed colour bits. A null icon also falls back to the empty icon whatever the mask
    // says.
    val body: @Composable () -> Unit = {
        TransferCeilingBottomSheetContent(
            title = title,
            sheetState = sheetState,
            icon = if (defaults and 4 != 0 || icon == null) painterResource(R.drawable.ic_empty) else icon,
            backgroundColor = if (defaults and 8 != 0) MobileBankColors.bottomSheetBackgroundColor
            else Color(backgroundColor.toULong()),
            visible = visible,
            options = options,
            selectedIndex = selectedIndex,
            contentState = contentState,
            items = items,
            onSelected = onSelected,
            onRetryClicked = onRetryClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
