/*
 * Draws a titled column of banner rows, one per CydeRexDomainEntity, styled as a single card with
 * dividers between rows. Every row uses the same bank icon and shows the name over the number with
 * no extra title. Delete and copy are handed to NotebookItemActions, and taps are reported through
 * onItemClicked. No state is kept here.
 */
@file:JvmName("CydeRexSection")
package notebook.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.json.codec.ActionCallbackWrapper
import app.navigation.NavigationHandler
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.divider
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.TitleText

import mob.banking.android.R
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * With an empty list only the section title appears. Rows sit on the absolute right edge
 * regardless of layout direction.
 */
@Composable
fun NotebookCydeRexContent(
    modifier: Modifier,
    list: List<CydeRexDomainEntity>,
    navigationHandler: NavigationHandler,
    onDeleteClicked: (CydeRexDomainEntity) -> Unit,
    onCopyClicked: (CydeRexDomainEntity) -> Unit,
    onItemClicked: (CydeRexDomainEntity) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Right
    ) {
        TitleText(
            modifier = Modifier.padding(bottom = app.theme.DimenDp.dimen8),
            text = stringResource(R.string.notebook_dest_deposit_title),
            textColor = app.theme.Colors2.sectionTitle,
            style = TextStyles.sectionTitle
        )

        list.forEach { deposit ->
            val listSize = list.size

            // Only the group's outer corners are rounded: one entry gets all four, the first gets
            // the top pair, the last gets the bottom pair, and any middle one gets none, so two
            // entries give top then bottom. Matching is by equals, so duplicates of the first
            // entry also get the top corners.
            val shape = when {
                listSize == 1 -> RoundedCornerShape(PaddingDp.padding10)
                deposit == list.first() -> RoundedCornerShape(
                    topStart = PaddingDp.padding10,
                    topEnd = PaddingDp.padding10
                )

                deposit == list.last() -> RoundedCornerShape(
                    bottomStart = PaddingDp.padding10,
                    bottomEnd = PaddingDp.padding10
                )

                else -> RectangleShape
            }

            // The square shape and zero elevation leave the corners to the clip. A null name or
            // number becomes empty text, and remember reuses the click lambda until the callback
            // or the entry changes.
            JCActionBanner(
                modifier = Modifier.clip(shape = shape),
                shape = RectangleShape,
                elevation = 0.dp,
                rightImage = painterResource(R.drawable.current_bank_icon),
                rightImageModifier = Modifier
                    .padding(start = DimenDp.dimen10)
                    .size(Dimens.iconSize),
                titleText = deposit.depositName.orEmpty(),
                extraTitle = null,
                subtitleText = deposit.depositNumber.orEmpty(),
                leftAction = {
                    NotebookItemActions(navigationHandler, deposit, onDeleteClicked, onCopyClicked)
                },
                onclick = remember(onItemClicked, deposit) { { onItemClicked(deposit) } },
            )
            // No divider follows the final row, nor any entry equal to it.
            if (list.lastOrNull() != deposit) divider()
        }
    }
}
