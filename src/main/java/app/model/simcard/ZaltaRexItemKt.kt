@file:JvmName("ZaltaRexItemKt")
package app.model.simcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors
import app.theme.DimenSp
import app.theme.PaddingDp
import app.theme.RemSp
import app.theme.SpacingDp
import androidx.compose.material.Text
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

/**
 * Renders one package as a card; a null description hides the whole item, so title and amount
 * alone never produce a card.
 */
@Composable
fun ZaltaRexItem(
    modifier: Modifier,
    item: ZaltaRexResponseDomainItem,
    onClick: () -> Unit
) {

    // The card is only shown for items that have a description
    item.description?.let {
        // The modifier parameter is applied to the card, so callers can size or pad the card
        // through it.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(PaddingDp.padding10),
            elevation = SpacingDp.spacing4,
            backgroundColor = Color.White,
            content = {
                Column(
                    modifier = Modifier.clickable { onClick() },
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    // Title and amount each take weight 0.5, splitting the row evenly no matter
                    // how long either text is.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = item.title,
                            color = Colors.inquiryToolTipColor,
                            fontSize = DimenSp.dimen11,
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(RemSp.rem1)
                        )
                        // The amount is shown as is, blank when missing, with no formatting or grouping.
                        Text(
                            text = item.amount.orEmpty(),
                            color = Colors.inquiryToolTipColor,
                            fontSize = DimenSp.dimen11,
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(RemSp.rem1)
                        )
                    }
                    // The description is shown on its own full-width line below the row, in a
                    // slightly larger size than title and amount.
                    Text(
                        modifier = Modifier
                            .padding(RemSp.rem1)
                            .fillMaxWidth(),
                        text = it,
                        color = Colors.inquiryToolTipColor,
                        fontSize = DimenSp.dimen12,
                        textAlign = TextAlign.Start
                    )

                }
            },
        )
    }
}

/** The card's heading (read by [ZaltaRexItem]): the package's operator name, empty when it has none. */
val ZaltaRexResponseDomainItem.title: String
    get() = operatorName.orEmpty()

/** The card's amount (read by [ZaltaRexItem]): the price with tax, else the plain price, as the package list shows it. */
val ZaltaRexResponseDomainItem.amount: String?
    get() = priceWithTax ?: price
