/*
 * Builds a bottom sheet that lists deposits and reports which one is tapped.
 * JCSelectDepositBottomSheet observes the view model's load state and deposit list, starts loading
 * through LoadDepositsEffect, and hands both to a sheet that switches on the state. Each deposit
 * becomes a SelectDepositItem card, which wraps a DepositItem row, which shows the kind through
 * DepositTypeTitle. SelectDepositBottomSheet only forwards its arguments to
 * SourceDepositSelectContent.
 */
package app.data.loaders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.enums.AccountPermission
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import app.theme.Colors2
import theme.Corners
import app.theme.DimenDp
import app.theme.Dimens
import theme.Elevations
import mobile.module.compose.widgets.TitleText

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectDepositBottomSheet(
    viewModel: DepositSelectViewModel = hiltViewModel(),
    title: String,
    textColor: Color = Colors2.titleColor,
    sheetState: ModalBottomSheetState,
    icon: Painter? = painterResource(R.drawable.ic_empty),
    depositType: AccountPermission,
    items: List<Any>? = null,
    onItemClicked: (Any?) -> Unit
) {
    // Kept as a State object rather than delegated, because LoadDepositsEffect reads its current
    // value only when its effect starts.
    val loadState = viewModel.loadingStateFlow.collectAsStateWithLifecycle()
    val depositsFlow by viewModel.depositsFlow.collectAsStateWithLifecycle()

    // Passing items as the key means a new list restarts the load check, while recomposing with
    // the same list does not.
    LoadDepositsEffect(viewModel, depositType, items, loadState)

    // In any state other than Success the sheet gets a minimum height, so loading and empty views
    // keep a fixed size. Once the deposits are shown, the height is left to the content. A null
    // icon falls back to the same empty image as the default.
    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = Modifier.heightIn(if (loadState.value != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified),
        sheetState = sheetState,
        title = title,
        titleColor = textColor,
        contentState = loadState.value,
        emptyImage = icon ?: painterResource(R.drawable.ic_empty),
        onRetryClicked = {},
        content = {
            Column(
                Modifier.fillMaxWidth()
            ) {
                // A deposit with no number shows an empty title. Its color Int goes in as count,
                // which SelectDepositItem turns into a Color.
                depositsFlow.forEach { deposit ->
                    SelectDepositItem(
                        title = deposit.number ?: "",
                        subtitle = deposit.depositKind,
                        count = deposit.depositKindColor,
                        onItemClicked = { onItemClicked(deposit) }
                    )
                }
            }
        }
    )

}

/**
 * One row: the deposit name takes all the width the optional type label leaves over.
 */
@Composable
fun DepositItem(
    modifier: Modifier,
    depositName: String,
    depositType: String?,
    color: Color?
) {
    Row(modifier = modifier.testTag("DepositItemRow"), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // With a type label, the name sits left and the label right. Without one, the name is
        // right-aligned across the whole row.
        TitleText(
            modifier = Modifier.weight(1f).testTag("DepositNumberText"),
            text = depositName,
            maxLines = 2,
            textAlign = if (depositType != null) TextAlign.Left else TextAlign.Right
        )

        // The label is drawn only for a non-null type, and a null color falls back to gray.
        depositType?.let {
            DepositTypeTitle(
                modifier = Modifier.padding(horizontal = DimenDp.horizontalPadding).testTag("DepositTypeTitleText"),
                depositTypeTitle = it,
                color = color ?: Color.Gray
            )
        }
    }
}

/**
 * A full-width clickable card of fixed height. The whole card calls onItemClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectDepositItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    count: Int?,
    onItemClicked: () -> Unit
) {
    Card(
        onClick = { onItemClicked() },
        modifier = modifier
            .padding(top = DimenDp.topPadding)
            .fillMaxWidth()
            .height(Dimens.itemHeight),
        shape = RoundedCornerShape(Corners.cardRadius),
        backgroundColor = Color.White,
        elevation = Elevations.card
    ) {
        // Because subtitle is non-null, the type label always appears here. Compose's Color(Int)
        // reads count as packed ARGB, and a null count ends up gray in DepositItem.
        DepositItem(
            modifier = Modifier,
            depositName = title,
            depositType = subtitle,
            color = count?.let { Color(it) }
        )
    }
}

/**
 * The deposit selection sheet's content as its restart lambda calls it (ComposeLambdaWrapper case 17): the source
 * deposit list of [viewModel] for [depositType], closed by [onClose], a row handed to [onDepositClick].
 */
@Composable
fun SelectDepositBottomSheet(
    modifier: Modifier,
    viewModel: DepositSelectViewModel,
    depositType: AccountPermission,
    onClose: () -> Unit,
    onDepositClick: (mobile.banking.entity.Deposit) -> Unit,
) {
    // The arguments are passed on unchanged and in the same order.
    SourceDepositSelectContent(modifier, viewModel, depositType, onClose, onDepositClick)
}
