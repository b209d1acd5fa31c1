/*
 * Draws a titled section that lists loan entries as one visually joined card group. Each entry
 * becomes an action banner showing its name and number, a right-hand bank icon, per-item actions
 * and a click handler. Only the group's outer corners are rounded, and dividers separate
 * neighbouring items. A null loan name or number is shown as empty text. An empty list renders
 * only the title.
 */
@file:JvmName("NotebookSearchDestinationLoanContent")
package notebook.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.notebook.LannoRaDomainEntity
import app.navigation.NavigationHandler
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.DimenDp as SizeDp
import app.theme.TextStyles
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.divider

/**
 * The caller's modifier is applied to the outer column together with fillMaxWidth. The three
 * callbacks are forwarded unchanged for each item, with that item as the argument.
 */
@Composable
fun NotebookDestinationLoanContent(modifier: Modifier, list: List<LannoRaDomainEntity>, navigationHandler: NavigationHandler,
                             onDeleteClicked: (model: LannoRaDomainEntity) -> Unit,
                             onCopyClicked: (model: LannoRaDomainEntity) -> Unit,
                             onItemClicked: (model: LannoRaDomainEntity) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Right,
        modifier = modifier.fillMaxWidth()
    ) {
        TitleText(
            text = stringResource(R.string.notebook_other_loan_title),
            style = TextStyles.sectionTitle,
            modifier = Modifier.padding(bottom = DimenDp.dimen8),
            textColor = Colors2.sectionTitle,
        )
        list.forEach {
            // Only the outer edges of the list get rounded corners
            val corner = when {
                list.size == 1 -> RoundedCornerShape(PaddingDp.padding10)
                it == list.first() -> RoundedCornerShape(topStart = PaddingDp.padding10, topEnd = PaddingDp.padding10)
                it == list.last() -> RoundedCornerShape(bottomStart = PaddingDp.padding10, bottomEnd = PaddingDp.padding10)
                else -> RectangleShape
            }

            JCActionBanner(
                rightImage = painterResource(R.drawable.current_bank_icon),
                rightImageModifier = Modifier
                    .padding(start = DimenDp.dimen10)
                    .size(SizeDp.dimen25),
                titleText = it.loanName ?: "",
                extraTitle = null,
                subtitleText = it.loanNumber ?: "",
                modifier = Modifier.clip(corner),
                shape = RectangleShape,
                elevation = 0.dp,
                leftAction = {
                    NotebookItemActions(navigationHandler, it, onDeleteClicked, onCopyClicked)
                },
                onclick = remember(onItemClicked, it) { { onItemClicked(it) } }
            )
            // No divider follows the last item. Because this also uses equality, a middle item
            // equal to the last one gets no divider either.
            if (it != list.last())
                divider()
        }
    }
}
