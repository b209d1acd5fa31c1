/*
 * Draws one deposit report entry as a white, shadowed, rounded card that hands the whole item to
 * the click callback. A banner at the top chooses an add or remove icon from the change type and
 * shows the change description as its category, the subsystem description, and a body built by
 * DrabeZaContent from the item. Below a spacer, the card and deposit rows appear only when their
 * values are present.
 */
package ui.reportlist.drabeza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import app.dialog.ZaltanoCardHelper
import app.error.codes.ChangeAction
import app.compose.modifiers.clickable as onClick
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.widgets.JCActionBannerStyled
import app.ui.widgets.JCKeyValue as keyValue
import ixleno.DrabeZaContent
import mob.banking.android.R

@Composable
fun EvdeViaDepositReportItem(
    item: EvdeViaDepositReportItemResponseDomainEntity,
    onItemClicked: (EvdeViaDepositReportItemResponseDomainEntity) -> Unit
) {
    // Shadow and background come before padding in the chain, so the vertical padding sits inside
    // the white rounded surface.
    Column(
        modifier = Modifier
            .shadow(elevation = SpacingDp.spacing4, shape = RoundedCornerShape(PaddingDp.padding8))
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .padding(vertical = DimenDp.dimen16)
            .onClick {
                onItemClicked(item)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JCActionBannerStyled(
            modifier = Modifier.fillMaxWidth(),
            border = 0.dp,
            bannerImageSize = DimenDp.dimen16,
            imageRes = item.changeType?.run {
                // A null change type skips this run block, so the whole expression yields null.
                when (this) {
                    ChangeAction.Add -> R.drawable.add_action
                    ChangeAction.Remove -> R.drawable.remove_action
                }
            }.let {
                // A null resource id returns null from the let, so the banner gets no image and
                // painterResource is never called.
                painterResource(it ?: return@let null)
            },
            contentText = { DrabeZaContent(item, 1)() },
            category = item.changeTypeDescription ?: stringResource(R.string.unknown),
            onTapped = { },
            description = item.subsystemDescription
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        // The card row is drawn only when the formatted card text is not null.
        ZaltanoCardHelper.insertSeparatorEvery4(item.card, " ")?.let {
            keyValue(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen10
                ),
                title = stringResource(R.string.card),
                value = it
            )
        }
        // The deposit row likewise appears only for a non-null deposit, and unlike the card row it
        // has no bottom padding.
        item.deposit?.let {
            keyValue(
                modifier = Modifier.padding(
                    horizontal = DimenDp.dimen16
                ),
                title = stringResource(R.string.subsidiary_deposit_title),
                value = it
            )
        }
    }
}
