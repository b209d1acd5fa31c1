/*
 * Draws a source bank card as a white panel with rounded corners and a shadow. A bank banner runs
 * across the top, with the bank label and a small logo over it. The card number sits in large bold
 * text, a faded bank logo sits at the bottom start, and the holder name sits at the bottom end.
 * Nothing is drawn when the card has no number. The bank label and logo resource are kept across
 * recomposition and saved state, and each is keyed so it refreshes when its input changes. Callers
 * can add content below the card face through an optional column-scoped slot.
 */
package mobile.banking.presentation.card.source.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.util.BankingUtils
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetAlpha
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.TitleText

/**
 * The modifier parameter goes to the inner Box, not to the outer Column. Caller sizing or padding
 * therefore changes only the card face region, while the shadow and white background stay on the
 * Column.
 */
@Composable
fun SourceCardItem(
    modifier: Modifier = Modifier,
    card: SourceCardResponseDomainModel,
    showCardName: Boolean = true,
    extraLayout: @Composable (ColumnScope.() -> Unit)? = null
) {
    // All UI sits inside this let, so a null card number renders nothing at all, not even
    // extraLayout.
    card.cardNumber?.let { cardNumber ->
        val context = LocalContext.current
        // Saved with rememberSaveable and keyed on the card number, so the label is recomputed
        // when the same slot later receives a different card number.
        val bank = rememberSaveable(cardNumber) {
            // The label is the bankName string resource, a space, and then the name
            // BankingUtils.getBankName returns for this card number.
            context.getString(R.string.bankName).plus(" ").plus(
                BankingUtils.getBankName(
                    cardNumber
                )
            )
        }
        // Keyed on card.bankLogo, so a later change is picked up here, as it is by the watermark
        // image below, which reads card.bankLogo directly.
        val bankLogo =
            rememberSaveable(card.bankLogo) { card.bankLogo ?: R.drawable.card_unknown_wo_padding }

        // Shadow is applied before background with the same rounded shape, so the shadow outline
        // matches the white fill drawn over it.
        Column(
            modifier = Modifier
                .shadow(
                    elevation = MobileBankElevation.smallElevation,
                    shape = RoundedCornerShape(
                        MobileBankRadius.defaultRadius
                    )
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        MobileBankRadius.defaultRadius
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Box stacks its children in order. Only the card number has no explicit align, so
            // contentAlignment Center places it in the middle. The minimum height leaves room
            // between the top banner strip and the bottom-corner items.
            Box(
                modifier = modifier.defaultMinSize(minHeight = MobileBankWidgetSizes.tabCardItemMinHeight),
                contentAlignment = Alignment.Center
            ) {
                // The banner drawable is picked from the card number. FillBounds stretches it to
                // full width and toolbar height without keeping its aspect ratio.
                Image(
                    painter = painterResource(id = BankingUtils.getBankIdFromCard(cardNumber)),
                    contentDescription = cardNumber,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.toolbarHeight)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.FillBounds
                )

                // This Row covers the same top strip as the banner and comes after it, so it is
                // drawn on top. Absolute.Right pushes the label and logo to the right edge
                // whatever the layout direction.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.toolbarHeight)
                        .align(Alignment.TopCenter)
                        .padding(PaddingValues(MobileBankPaddings.standardPadding)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Absolute.Right
                ) {
                    TitleText(
                        modifier = Modifier.padding(end = MobileBankPaddings.mediumPadding),
                        text = bank,
                        textColor = MobileBankColors.mediumDarkShadeGray,
                        fontSize = MobileBankTextSizes.medium
                    )

                    Image(
                        painter = painterResource(id = bankLogo),
                        contentDescription = card.cardNumber,
                        modifier = Modifier
                            .size(MobileBankWidgetSizes.toolbarSmallLogoSize)
                    )
                }

                // This reads card.bankLogo directly with the same fallback drawable as bankLogo
                // above. It is drawn at reduced alpha as a background watermark.
                Image(
                    painter = painterResource(id = card.bankLogo ?: R.drawable.card_unknown_wo_padding),
                    contentDescription = card.cardNumber,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = MobileBankPaddings.standardPadding,
                            bottom = MobileBankPaddings.standardPadding
                        )
                        .size(
                            width = MobileBankWidgetSizes.cardBackgroundLogoWidth,
                            height = MobileBankWidgetSizes.cardBackgroundLogoHeight
                        ),
                    alpha = MobileBankWidgetAlpha.high
                )

                // The separator comes from a string resource. When getSeparatedCardNumber returns
                // null, the text below falls back to the raw card number.
                val separatedCardNumber = card.getSeparatedCardNumber(
                    stringResource(R.string.source_card_separator_long)
                )
                BoldTitleText(
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MobileBankTextSizes.headerNumber,
                    text = separatedCardNumber ?: cardNumber,
                    style = MaterialTheme.typography.h5
                )

                // The holder name appears only when showCardName is true and the card has a holder
                // name; otherwise the bottom-end corner stays empty.
                if (showCardName && card.holderName != null) {
                    TitleText(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                end = MobileBankPaddings.standardPadding,
                                bottom = MobileBankPaddings.standardPadding
                            ),
                        text = card.holderName!!,
                        textColor = MobileBankColors.mediumDarkShadeGray,
                        fontSize = MobileBankTextSizes.medium
                    )
                }
            }
            // extraLayout runs with this Column as its receiver. Caller content can use
            // ColumnScope modifiers and appears below the card face, inside the same shadowed
            // white background.
            extraLayout?.invoke(this)
        }

    }
}

@Preview(showBackground = true)
@Composable
private fun SourceCardItemPreview() {
    // The preview renders only the theme with empty content, so it shows no card.
    MobileBankTheme {

    }
}
