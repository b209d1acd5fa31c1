/*
 * Draws one bank card as a shadowed white rounded panel, with optional extra content below it.
 * Nothing is drawn at all when the card has no number. Inside the panel, a Box stacks several
 * layers over the same area: a full-width card image, a top row with bank name and logo, a faint
 * chip image at the bottom start, the card number in the centre and, for a source card, the holder
 * name at the bottom end. The caller's modifier sizes only that Box, not the outer panel.
 * secondaryType runs in the panel's column after the Box.
 */
package composables3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles

import mob.banking.android.R

import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.AppContextHolder
import mobile.core.model.card.common.SourceCardResponseDomainModel

import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.TitleText

@Composable
fun SourceCardItem(
    modifier: Modifier,
    card: SourceCardResponseDomainModel,
    isSourceCard: Boolean,
    secondaryType: (@Composable (ColumnScope.() -> Unit))?
) {
    // A null card number skips the whole body, so neither the panel nor secondaryType appears for
    // such a card.
    card.cardNumber?.let { cardNumber ->

        val context = LocalContext.current
        // The bank name and logo are remembered for each card number. If a different card later
        // reaches the same slot, they are worked out again for that card.
        val title = rememberSaveable(cardNumber) {
            BankingUtils.getBankName(cardNumber)
        }
        val bankLogo = rememberSaveable(cardNumber) {
            BankingUtils.getCardIconResource(cardNumber)
        }

        // These colours are read once here and shared by the texts below; the bank name and the
        // holder name both use textColor.
        val textColor = Colors2.textPrimary
        val textSubColor = TextStyles.secondaryColor
        val textTitleColor = TextStyles.titleColor

        Column(
            modifier = Modifier
                .shadow(
                    elevation = SpacingDp.spacing2,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                )
                .background(Color.White, RoundedCornerShape(PaddingDp.padding8)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The minimum height keeps the Box at least cardMinHeight tall even when its layers
            // are smaller. Children without their own align are centred, which is how the card
            // number text lands in the middle.
            Box(
                modifier = modifier
                    .defaultMinSize(minHeight = Dimens.cardMinHeight),
                contentAlignment = Alignment.Center
            ) {

                // The background picture comes from getBankIdFromCard for this card number.
                // FillBounds stretches it to the full width at cardImageHeight, ignoring its
                // aspect ratio.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.cardImageHeight)
                        .align(Alignment.TopCenter),
                    painter = painterResource(id = BankingUtils.getBankIdFromCard(cardNumber)),
                    contentDescription = cardNumber,
                    contentScale = ContentScale.FillBounds
                )

                // Absolute.Right packs the bank name and logo against the right edge whatever the
                // layout direction, with the name placed before the logo.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.cardImageHeight)
                        .align(Alignment.TopCenter)
                        .padding(PaddingValues(DimenDp.dimen16)),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(
                        modifier = Modifier.padding(end = DimenDp.dimen10),
                        text = title,
                        color = textColor
                    )

                    Image(
                        modifier = Modifier
                            .size(Dimens.cardLogoSize),
                        painter = painterResource(id = bankLogo),
                        contentDescription = card.cardNumber
                    )
                }

                // The chip image comes from card.bankLogo, falling back to the unknown card
                // drawable when that is null, and is drawn at 10 percent opacity.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = DimenDp.dimen16, bottom = DimenDp.dimen16)
                        .size(
                            width = Dimens.cardChipWidth,
                            height = Dimens.cardChipHeight
                        ),
                    painter = painterResource(
                        card.bankLogo ?: R.drawable.card_unknown_wo_padding
                    ),
                    contentDescription = card.cardNumber,
                    alpha = 0.1f
                )

                // The number is split using the long separator string; if the model returns null,
                // the raw card number is shown without separators.
                BoldTitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = card.getSeparatedCardNumber(stringResource(id = R.string.source_card_separator_long))
                        ?: cardNumber,
                    style = MaterialTheme.typography.h5,
                    textColor = textTitleColor
                )
                // The holder name appears only for a source card that has one. A null
                // holderName shows nothing in that corner.
                if (isSourceCard) {
                    card.holderName?.apply {
                        TitleText(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = DimenDp.dimen16, bottom = DimenDp.dimen16),
                            text = this,
                            color = textColor
                        )
                    }
                }
            }
            // Invoked with the Column as receiver, so its content is laid out below the card Box
            // inside the same shadowed panel.
            secondaryType?.invoke(this)
        }
    }
}
