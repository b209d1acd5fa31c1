/*
 * Shows a modal bottom sheet that lists deposits for the user to pick from. Each row is a
 * clickable card with the deposit number and an optional coloured kind label. The sheet collects
 * two flows from SelectSourceDepositViewModel. The load state drives the wrapper's loading, empty
 * or success display and its minimum height. The item list feeds the LazyColumn. When the excluded
 * numbers change after the list has loaded, the sheet asks the view model to refetch items for the
 * requested deposit type. A tapped row's Deposit is passed unchanged to the caller's
 * onItemClicked.
 */
package mobile.banking.presentation.deposit.selectdeposit

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission as DepositType
import mobile.banking.util.DepositUtils
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

/**
 * sheetState and onItemClicked have no defaults and must be given by the caller. depositType
 * defaults to DepositType.All, and excludedDepositsNumbers is forwarded as-is to
 * fetchDepositItems. The view model comes from Hilt unless one is passed in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectDepositBottomSheet(
    model: SelectSourceDepositViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.select_source_deposit_title),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(id = R.drawable.ic_empty),
    depositType: DepositType = DepositType.All,
    excludedDepositsNumbers: List<String>? = null,
    onItemClicked: (Deposit) -> Unit
) {

    // collectAsStateWithLifecycle keeps the last value while collection is paused below the
    // STARTED lifecycle state, so the sheet shows the latest state it received.
    val depositListContentState by model.depositListState.collectAsStateWithLifecycle()
    val depositItem by model.depositItems.collectAsStateWithLifecycle()

    // Reload the items only once the deposit list has been loaded
    LaunchedEffect(excludedDepositsNumbers) {
        // The effect is keyed only on excludedDepositsNumbers, compared by equality. It restarts
        // when that list changes, not when the load state or depositType changes. The state is
        // read once, as it stands when the effect starts. If the list is still loading or has
        // failed at that moment, nothing is fetched here.
        if (depositListContentState == ContentState.Success || depositListContentState == ContentState.Empty)
            model.fetchDepositItems(
                depositType,
                excludedDepositsNumbers
            )
    }

    // On Success the minimum height is left unspecified, so the sheet shrinks to fit its rows. In
    // every other state it keeps at least selectorBottomSheetMinHeight, so the loading, empty or
    // error content has room. The retry button is hidden through retryButtonVisible = false.
    JCBottomSheetWithRetry(
        modifier = Modifier.heightIn(
            min = if (depositListContentState == ContentState.Success) Dp.Unspecified else MobileBankWidgetSizes.selectorBottomSheetMinHeight
        ),
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = depositListContentState,
        emptyImage = emptyImage,
        onRetryClicked = { MobileApplication.AppViewModel.getDeposits {} },
        retryButtonVisible = false,
    ) {

        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = MobileBankPaddings.standardPadding,
                vertical = MobileBankPaddings.widgetSpace
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rows are produced by index with no key, so Compose identifies them by position. If
            // the list changes, rows are matched by slot rather than by deposit. For each row, the
            // kind label text comes from the view model and its colour from DepositUtils, based on
            // the deposit's kind field.
            items(depositItem.size) {

                val deposit = depositItem[it]
                val depositKindFormattedText = model.getDepositKindFormattedText(depositItem[it])
                val depositKindColorResource =
                    DepositUtils.getDepositKindColorResource(depositItem[it].kind)

                // The caller's callback is passed through without wrapping, so selection handling
                // is entirely the caller's.
                SelectDepositItem(
                    deposit = deposit,
                    depositTypeTitle = depositKindFormattedText,
                    depositTypeColorResource = depositKindColorResource,
                    onItemClicked = onItemClicked
                )
            }
        }
    }
}


/**
 * A fixed-height white card that is clickable as a whole, invoking onItemClicked with this row's
 * deposit. The top padding sits outside the card, so the gap between rows is this padding plus the
 * list's vertical content padding. colorResource is called on depositTypeColorResource even when
 * depositTypeTitle is null, so a valid colour id is always required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SelectDepositItem(
    modifier: Modifier = Modifier,
    deposit: Deposit,
    depositTypeTitle: String?,
    @ColorRes depositTypeColorResource: Int,
    onItemClicked: (Deposit) -> Unit
) {

    Card(
        modifier = modifier
            .padding(top = MobileBankPaddings.standardPadding)
            .fillMaxWidth()
            .height(MobileBankWidgetSizes.bottomSheetItemHeight),
        elevation = MobileBankElevation.mediumElevation,
        shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
        backgroundColor = Color.White,
        onClick = { onItemClicked(deposit) },
    ) {

        // A null deposit number is shown as an empty string rather than skipping the row.
        DepositItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MobileBankPaddings.standardPadding),
            depositNumber = deposit.number ?: "",
            depositTypeTitle = depositTypeTitle,
            depositTypeColor = colorResource(depositTypeColorResource)
        )
    }
}

/**
 * Lays out the number and optional label in one row. The number takes all leftover width through
 * weight(1f) and wraps to at most two lines, which leaves the label its natural width. A null
 * depositTypeColor falls back to Color.Gray when a label is drawn. The test tags let UI tests find
 * the row, the number and the label.
 */
@Composable
fun DepositItem(
    modifier: Modifier = Modifier,
    depositNumber: String,
    depositTypeTitle: String?,
    depositTypeColor: Color?
) {

    Row(
        modifier = modifier.testTag("DepositItemRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // TextAlign.Left and TextAlign.Right are absolute directions, so they do not flip in
        // right-to-left layouts the way Start and End would. With a label, the number hugs the
        // left edge. Without one, it hugs the right edge.
        TitleText(
            modifier = Modifier
                .weight(1f)
                .testTag("DepositNumberText"),
            text = depositNumber,
            maxLines = 2,
            textAlign = if (depositTypeTitle != null) TextAlign.Left else TextAlign.Right
        )
        // The label and its colour are only used when a title is present. Otherwise
        // depositTypeColor is ignored.
        depositTypeTitle?.let {
            JCDepositTypeTitle(
                modifier = Modifier
                    .padding(horizontal = MobileBankPaddings.smallInternalWidgetsPadding)
                    .testTag("DepositTypeTitleText"),
                depositTypeTitle = it,
                depositTypeColor = depositTypeColor ?: Color.Gray
            )
        }
    }
}

/**
 * Preview of several row variants: four labelled kinds, unlabelled rows, and indented rows with a
 * long custom label.
 */
@Preview
@Composable
private fun SelectDepositItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = MobileBankPaddings.standardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // One mutable Deposit is reused for every row. Each call reads the number and kind set
        // just before it during composition, while all click lambdas share the same object.
        var deposit = Deposit()
        deposit.number = "10.00010.0112.25"
        deposit.kind = "1"

        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = stringResource(id = R.string.deposit_DepositType1),
            depositTypeColorResource = R.color.deposit_DepositType1,
            onItemClicked = {}
        )

        deposit.number = "10.9854.0112.25"
        deposit.kind = "2"
        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = stringResource(id = R.string.deposit_DepositType2),
            depositTypeColorResource = R.color.deposit_DepositType2,
            onItemClicked = {}
        )

        deposit.number = "10.6844.53251.45"
        deposit.kind = "3"
        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = stringResource(id = R.string.deposit_DepositType3),
            depositTypeColorResource = R.color.deposit_DepositType3,
            onItemClicked = {}
        )

        deposit.number = "10.5454.0112.25"
        deposit.kind = "4"
        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = stringResource(id = R.string.deposit_DepositType4),
            depositTypeColorResource = R.color.deposit_DepositType4,
            onItemClicked = {}
        )

        // With a null title, the row shows only the right-aligned number and no label.
        deposit.number = "10.5454.0112.25"
        deposit.kind = "4"
        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = null,
            depositTypeColorResource = R.color.deposit_DepositType4,
            onItemClicked = {}
        )

        deposit.number = "10.5454.0112.25"
        deposit.kind = "4"
        SelectDepositItem(
            deposit = deposit,
            depositTypeTitle = null,
            depositTypeColorResource = R.color.deposit_DepositType4,
            onItemClicked = {}
        )

        // A long number beside a long label, with 40dp of start padding, shows the number wrapping
        // within its two-line limit in a narrower card.
        deposit.number = "12.345.6789.123.456.13"
        deposit.kind = "4"
        SelectDepositItem(
            modifier = Modifier.padding(start = 40.dp),
            deposit = deposit,
            depositTypeTitle = "\u0628\u0644\u0646\u062f \u0645\u062f\u062a  (\u06a9\u0627\u0631\u062a\u0627\u0628\u0644\u06cc)",
            depositTypeColorResource = R.color.deposit_DepositType4,
            onItemClicked = {}
        )

        // A short number with the same long label, for comparison with the wrapping case above.
        deposit.number = "12.345.6789"
        deposit.kind = "4"
        SelectDepositItem(
            modifier = Modifier.padding(start = 40.dp),
            deposit = deposit,
            depositTypeTitle = "\u0628\u0644\u0646\u062f \u0645\u062f\u062a  (\u06a9\u0627\u0631\u062a\u0627\u0628\u0644\u06cc)",
            depositTypeColorResource = R.color.deposit_DepositType4,
            onItemClicked = {}
        )
    }
}
