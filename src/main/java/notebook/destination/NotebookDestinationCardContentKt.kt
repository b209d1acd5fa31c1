/*
 * Shows a titled column of saved destination cards, one action banner per card, with rounded outer
 * corners on the group and dividers between rows. Each banner shows the bank logo, the card name,
 * the bank's display name found by BIN, and the card number split into groups. The copy, delete
 * and navigation callbacks go straight to each row's action area, and tapping a row passes its
 * card to onItemClicked.
 */
@file:JvmName("NotebookDestinationCardContentKt")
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import mobile.banking.util.BankListHelper
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.notebook.model.NumberProvider as BaseDestinationEntity

/**
 * The callbacks are only forwarded. The delete and copy callbacks go to NotebookItemActions, and
 * onItemClicked gets the tapped card.
 */
@Composable
fun showDestinationCards(
    modifier: Modifier,
    cards: List<DestinationCardDomainEntity>,
    navigationHandler: NavigationHandler,
    onDeleteClicked: (Any?) -> Unit,
    onCopyClicked: (Any?) -> Unit,
    onItemClicked: (BaseDestinationEntity) -> Unit
) {
    // The context is read once per composition and used to look up each card's bank display name
    // by BIN.
    val context = LocalContext.current

    // AbsoluteAlignment.Right keeps the title and rows on the physical right edge whatever the
    // layout direction.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Right,
    ) {
        TitleText(
            modifier = Modifier
                .padding(bottom = DimenDp.dimen8),
            text = stringResource(R.string.notebook_dest_card_title),
            textColor = Colors2.sectionTitle,
            style = TextStyles.sectionTitle
        )

        // The corner shape depends on where the card sits, so the banners together look like one
        // rounded block.
        cards.forEach { item ->
            val shape = when {
                // This case is tested first because a lone card is both first and last, and it
                // needs all four corners rounded.
                cards.size == 1 -> {
                    //only item
                    RoundedCornerShape(PaddingDp.padding10)
                }

                // The test uses equality, not index, so any card equal to the first one also gets
                // rounded top corners.
                item == cards.first() -> {
                    // first item
                    RoundedCornerShape(
                        topEnd = PaddingDp.padding10,
                        topStart = PaddingDp.padding10
                    )
                }

                // Only the bottom corners are rounded here, which closes the block under the last
                // card.
                item == cards.last() -> {
                    // last item
                    RoundedCornerShape(
                        bottomEnd = PaddingDp.padding10,
                        bottomStart = PaddingDp.padding10
                    )
                }

                else -> {
                    // Middle cards are square so they meet their neighbours and dividers without
                    // gaps.
                    RectangleShape
                }
            }
            // The banner is drawn square with no elevation, and the clip modifier alone gives it
            // its corners. For example, a bank display name of X gives the extra title "(X)".
            JCActionBanner(
                modifier = Modifier
                    .clip(shape),
                rightImage = painterResource(item.bankBinModel.bankId),
                rightImageModifier = Modifier
                    .padding(start = DimenDp.dimen10)
                    .size(Dimens.bankLogoSize),
                titleText = item.cardName.orEmpty(),
                extraTitle = String.format(
                    "(%s)",
                    BankListHelper.getBankDisplayName(
                        context, item.bankBinModel.bin
                    )
                ),
                subtitleText = item.cardNumber?.let {
                    // The card number is split into groups of four joined with single spaces; a
                    // null number shows as empty text.
                    it.chunked(4)
                        .joinToString(" ")
                }.orEmpty(),
                leftAction = {
                    NotebookItemActions(
                        item = item,
                        onCopyClicked = onCopyClicked,
                        onDeleteClicked = onDeleteClicked,
                        navigationHandler = navigationHandler
                    )
                },
                onclick = remember(onItemClicked, item) {
                    {
                        // Because the lambda is remembered with onItemClicked and item as keys,
                        // the banner gets the same click handler on each recomposition until one
                        // of the keys changes.
                        onItemClicked(item)
                    }
                },
                shape = RectangleShape,
                elevation = 0.dp
            )

            // A divider follows every card that is not equal to the last one, so three distinct
            // cards get two dividers.
            if (cards.lastOrNull() != item) {
                divider()
            }
        }
    }
}
