package app.loan2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Colors
import app.theme.DimenDp
import loan.model.LoanFilter
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * The pieces the installment list screen (LoanInstallmentListScreen) draws: the state tabs, the
 * info badge, the loading, error and empty rows, one installment row and the multi-pay bar.
 */

/** The installment-state tab ids: the ids of the loan filters the view model fetches by. */
object ApiEx {
    object LoanApi {
        const val INSTALLMENT_STATE_VALUE_UNPAID = 0
        const val INSTALLMENT_STATE_VALUE_PAID = 1

        /** No overdue filter stands in LoanFilter; the view model fetches any other id as All. */
        const val INSTALLMENT_STATE_VALUE_OVERDUE = -1
    }
}

/** One segment of [SegmentedTabs]. */
data class Tab(
    val id: Int,
    val title: String,
    val normalContentColor: Color,
    val selectedContentColor: Color,
    val selectedTabColor: Color,
    val normalTabColor: Color,
    val enable: Boolean,
)

/** A row of segments; the one whose id is [selectedTabId] is drawn selected, a tap reports its tab. */
@Composable
fun SegmentedTabs(
    modifier: Modifier = Modifier,
    tabs: List<Tab>,
    useGradient: Boolean,
    tabHeight: Dp,
    useTonalContainerColor: Boolean,
    containerBrush: Brush,
    selectorBrush: Brush,
    selectedTabId: Int,
    textStyle: TextStyle,
    onTabSelected: (Tab) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(tabHeight)
            .clip(RoundedCornerShape(DimenDp.dimen8))
            .background(containerBrush),
    ) {
        tabs.forEach { tab ->
            val selected = tab.id == selectedTabId
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(tabHeight)
                    .clip(RoundedCornerShape(DimenDp.dimen8))
                    .background(if (selected) Brush.horizontalGradient(listOf(tab.selectedTabColor, tab.selectedTabColor)) else Brush.horizontalGradient(listOf(tab.normalTabColor, tab.normalTabColor)))
                    .clickable(enabled = tab.enable) { onTabSelected(tab) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = tab.title,
                    style = textStyle,
                    color = if (selected) tab.selectedContentColor else tab.normalContentColor,
                )
            }
        }
    }
}

/** A round badge holding [content]. */
@Composable
fun RoundImageView(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .padding(DimenDp.dimen8)
            .clip(CircleShape)
            .background(Colors.surface),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** The screen's icons: each a plain solid circle in its tint. */
object Icon {
    object InfoIcon : IconShape()
    object CrossMonoTineIc : IconShape()

    open class IconShape {
        @Composable
        fun Content(modifier: Modifier = Modifier, tint: Color, size: Dp = DimenDp.dimen18) {
            Box(modifier = modifier.size(size).clip(CircleShape).background(tint))
        }
    }
}

/** The list's loading rows; [loadingWave] adds a running progress bar. */
@Composable
fun OlyPlaceholder(loadingWave: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(DimenDp.dimen16),
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
    ) {
        if (loadingWave) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Colors.progress)
        }
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DimenDp.dimen40)
                    .clip(RoundedCornerShape(DimenDp.dimen8))
                    .background(Colors.divider),
            )
        }
    }
}

/** A line of secondary text. */
@Composable
fun SubtitleText(text: String, textAlign: TextAlign, maxLines: Int, color: Color) {
    Text(text = text, textAlign = textAlign, maxLines = maxLines, overflow = TextOverflow.Ellipsis, color = color)
}

/** The empty list's title and subtitle. */
@Composable
fun EmptyDataPlaceHolder(modifier: Modifier = Modifier, emptyTitle: String, emptySubtitle: String, isFullScreen: Boolean) {
    Column(
        modifier = if (isFullScreen) modifier.padding(DimenDp.dimen20) else modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
    ) {
        Text(text = emptyTitle, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(text = emptySubtitle, textAlign = TextAlign.Center)
    }
}

/** One installment: its date and amount; [overWeight] (paid and overdue tabs) draws the amount bold. */
@Composable
fun LoanInstallmentListCell(
    item: LoanInstallmentResponseDomainEntity,
    loanItem: LoanResponseDomainItem?,
    overWeight: Boolean,
    onClick: (LoanInstallmentResponseDomainEntity) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DimenDp.dimen8)
            .clickable { onClick(item) },
        shape = RoundedCornerShape(DimenDp.dimen8),
    ) {
        Row(
            modifier = Modifier.padding(DimenDp.dimen16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = item.dateOfInstallment.orEmpty(), modifier = Modifier.weight(1f))
            Text(
                text = "${AmountFormatter.format((item.amount ?: 0L).toString())} ${stringResource(mobile.module.compose.R.string.rial)}",
                fontWeight = if (overWeight) FontWeight.Bold else FontWeight.Normal,
                color = Colors.amount,
            )
        }
    }
}

/**
 * The multi-pay bar under the list: [content] draws the pay sheet for the installments chosen (the
 * selected ones, all of them when none is selected); close hides the bar.
 */
@Composable
fun LoanMultiPay(
    list: List<LoanInstallmentResponseDomainEntity>,
    setSelectedItem: (List<LoanInstallmentResponseDomainEntity>) -> Unit,
    hideContainer: () -> Unit,
    content: @Composable (List<LoanInstallmentResponseDomainEntity>) -> Unit,
) {
    val chosen = list.filter { it.isSelected }.ifEmpty { list }
    Column(modifier = Modifier.fillMaxWidth().background(Colors.surface)) {
        TextButton(onClick = hideContainer) {
            Text(text = stringResource(R.string.cmd_close))
        }
        content(chosen)
    }
}
