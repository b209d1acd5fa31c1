/*
 * Draws a block of two pill-shaped service buttons under a small header, for services reachable
 * without logging in. PaymentServices builds the header row (a dash-line text that stretches, then
 * a caption), a vertical gap, and then a full-width row that gives the two PaymentServiceItem
 * entries equal shares of the width. Each item only forwards its click to the callback the caller
 * passed in, so this code holds no state and all navigation stays with the caller.
 */
package mobile.banking.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.TitleText

/**
 * The incoming modifier is applied only to the outer Column, and the inner rows use fresh
 * modifiers, so caller padding or size settings affect the whole block rather than each button.
 */
@Composable
fun PaymentServices(
    modifier: Modifier = Modifier,
    onCardServicesClicked: () -> Unit,
    onBranchServiceClicked: () -> Unit,
    onInternetBankClicked: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With weight(1f) the dash text takes whatever width is left after the spacer and the
            // caption are measured, which keeps the caption at the end of the row and lets the
            // dash line fill the rest.
            TitleText(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 2.dp)
                    .testTag("dash_line")
                ,
                text = stringResource(id = mobile.module.compose.R.string.dash_Line),
                textColor = MobileBankColors.darkGray
            )
            Spacer(modifier = Modifier.width(MobileBankPaddings.extraShortPadding))
            TitleText(
                text = stringResource(id = R.string.without_login_services),
                textColor = MobileBankColors.dimGray,
                fontSize = MobileBankTextSizes.superSmall,
            )
        }
        // This spacer is the only gap between the header and the buttons, so changing its size
        // moves the buttons relative to the caption.
        Spacer(modifier = Modifier.height(MobileBankPaddings.extraLargePadding))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both items use weight(1f), so they split equally the width that is left after
                // the spacer. For example, if the row were 300dp and widgetSpace were 16dp, each
                // button would get 142dp. The test tags let UI tests find each button.
                PaymentServiceItem(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("payment_card_service"),
                    serviceName = stringResource(id = R.string.service_payment),
                    serviceIcon = R.drawable.card_service,
                    onItemClicked = { onCardServicesClicked() }
                )
                Spacer(modifier = Modifier.width(MobileBankPaddings.widgetSpace))
                PaymentServiceItem(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("payment_branches_service"),
                    serviceName = stringResource(id = R.string.bank_branches),
                    serviceIcon = R.drawable.branches_service,
                    onItemClicked = { onBranchServiceClicked() }
                )
            }
        }
    }
}

@Composable
private fun PaymentServiceItem(
    modifier: Modifier = Modifier,
    serviceName: String,
    serviceIcon: Int,
    onItemClicked: () -> Unit
) {
    // The background comes before the click handler in the chain, so the whole white pill reacts
    // to taps. heightIn sets only a minimum height, so the pill can grow taller when the label
    // needs more room.
    Row(
        modifier = modifier
            .background(Color.White, CircleShape)
            .clickableWithoutInteraction { onItemClicked() }
            .heightIn(min = MobileBankWidgetSizes.paymentServiceItemHorizontalHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is placed before the icon, and its end padding keeps it apart from the icon.
        TitleText(
            modifier = Modifier.padding(end = MobileBankPaddings.shortPadding),
            text = serviceName
        )

        Image(
            painter = painterResource(id = serviceIcon),
            contentDescription = ""
        )
    }
}

/**
 * The preview passes empty callbacks for the two required click handlers, so it shows the layout
 * with no click behaviour.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentServicesPreview() {
    PaymentServices(
        onCardServicesClicked = { },
        onBranchServiceClicked = { }
    )
}
