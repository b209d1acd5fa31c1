/*
 * Draws a "services without login" block: a header row with a stretched dash-line text beside a
 * title, then a full-width row of two pill-shaped service buttons. PaymentServices lays out the
 * block and passes each caller callback into a PaymentServiceItem, whose click runs that callback.
 * Neither composable holds state; everything comes from parameters and resources.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction as clickableItem
import mobile.module.compose.widgets.TitleText
import mob.banking.android.R
import mobile.module.compose.R.string.dash_Line

/**
 * The caller's modifier is applied before the white circle background, so weights, sizes and test
 * tags passed in shape the pill itself.
 */
@Composable
fun PaymentServiceItem(
    modifier: Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // clickableItem is the kit's no-ripple click (as the other R8 click helpers); heightIn keeps a
    // minimum height while allowing taller text.
    Row(
        modifier = modifier
            .background(Color.White, CircleShape)
            .clickableItem { onClick() }
            .heightIn(min = Dimens.itemMinHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label comes first in the Row and the icon follows it in layout direction; the end
        // padding keeps them apart.
        TitleText(
            modifier = Modifier.padding(end = DimenDp.dimen8),
            text = text
        )

        Image(
            painterResource(id = icon),
            contentDescription = ""
        )

    }
}

@Composable
fun PaymentServices(
    modifier: Modifier,
    onCardServicesClicked: () -> Unit,
    onBranchServiceClicked: () -> Unit,
    onExtraServiceClicked: () -> Unit,
    onMoreServicesClicked: () -> Unit
) {

    // The 32dp horizontal padding narrows both the header row and the button row.
    Column(
        modifier = modifier.padding(horizontal = DimenDp.dimen32),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the dash-line text all width left over after the spacer and the
            // title, which pushes the title to the row's end. The 2dp top padding shifts it down
            // slightly against the title.
            TitleText(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 2.dp)
                    .testTag("dash_line"),
                text = stringResource(id = dash_Line),
                textColor = Colors2.dashLineColor
            )

            Spacer(Modifier.width(DimenDp.dimen4))

            TitleText(
                text = stringResource(id = R.string.without_login_services),
                textColor = Colors2.titleColor,
                fontSize = TextStyles.titleSize
            )

        }

        Spacer(Modifier.height(DimenDp.dimen24))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Both items carry weight(1f), so they take all space left after the 25dp spacer and
            // split it equally, leaving SpaceBetween nothing to distribute. For example, at 300dp
            // of width each item gets (300 - 25) / 2 = 137.5dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween) {

                // After the named modifier, the arguments are positional in the order text, icon,
                // onClick. The test tag lets UI tests locate this item.
                PaymentServiceItem(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("payment_card_service"),
                   stringResource(R.string.service_payment),
                   R.drawable.card_service,
                   { onCardServicesClicked() }
                )

                Spacer(Modifier.width(DimenDp.dimen25))

                PaymentServiceItem(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("payment_branches_service"),
                    stringResource(R.string.bank_branches),
                    R.drawable.branches_service,
                    { onBranchServiceClicked() }
                )
            }
        }
    }
}
