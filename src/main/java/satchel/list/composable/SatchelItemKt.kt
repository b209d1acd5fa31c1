/*
 * Draws one satchel list entry as a clickable white card, along with a header row and a title
 * composable. HeaderSection turns a nullable title, date and status into display text. It lays out
 * a status badge beside an end-aligned column that holds the title, a calendar date line and an
 * optional attachment line. Title picks the text colour from isNew and adds a teal dot only when
 * isNew is false. JCSatchelItem sends card taps to onSatchelClick and passes onOperationClick to
 * the card body, and both get the same item.
 */
@file:JvmName("SatchelItemKt")
package satchel.list.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.widgets.StatusTextView
import mobile.module.compose.widgets.BoldTitleText
import app.ui.widgets.HorizontalImageWithDescription
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import mobile.banking.enums.ColorState
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import app.ui.result2.SatchelComposables
import mob.banking.android.R

/**
 * Both badge colours come from colorState's text and background colour resources, so a single
 * state value keeps the pair matched.
 */
@Composable
fun HeaderSection(
    title: String?,
    date: String?,
    status: String?,
    colorState: ColorState,
    isHighlighted: Boolean?,
    attachCount: Int?,
) {

    // Only null triggers the shared unknown-string fallback, so an empty title, status or date is
    // shown as empty text.
    val titleText = title ?: stringResource(R.string.unknown)
    val statusText = status ?: stringResource(R.string.unknown)
    val dateText = date ?: stringResource(R.string.unknown)

    // attachment count is shown only when positive and the feature is available
    val number = attachCount
        .takeIf { it !== null && it > 0 && FeatureRegistry.isAvailable(FeatureKey.SATCHEL_ATTACHMENT) }

    // The column's weight(1f) gives it all the width left after the badge, so the badge keeps its
    // natural size at the start edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DimenDp.dimen16)
            ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatusTextView(
            text = statusText,
            textColor = colorResource(id = colorState.textColorRes()),
            backgroundColor = colorResource(id = colorState.backgroundColorRes())
        )

        // Alignment.End lines up the title, date and attachment lines against the end edge of the
        // column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // A null isHighlighted counts as not new, so the title gets the default colour and the
            // teal dot.
            Title(title = titleText, isNew = isHighlighted ?: false)

            // ContentOrLtr sets the date's direction from its own characters and falls back to
            // left-to-right when they give no direction.
            HorizontalImageWithDescription(
                modifier = Modifier.padding(top = DimenDp.dimen8),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = dateText,
                image = painterResource(mobile.module.compose.R.drawable.calendar),
                imageWidth = Dimens.iconSize,
                imageHeight = Dimens.iconSize,
                style = AppTypography.typography.subtitle1.copy(textDirection = TextDirection.ContentOrLtr)
            )

            // For example, attachCount 3 with the feature available gives number 3, which is
            // formatted through attach_count. An attachCount of 0 or null, or the feature being
            // off, makes number null and leaves this line out.
            number?.let {
                HorizontalImageWithDescription(
                    modifier = Modifier.padding(top = DimenDp.dimen8),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = stringResource(mobile.module.compose.R.string.attach_count, it),
                    image = painterResource(mobile.module.compose.R.drawable.ic_attach),
                    imageWidth = Dimens.iconSize,
                    imageHeight = Dimens.iconSize,
                    style = AppTypography.typography.subtitle1.copy(textDirection = TextDirection.ContentOrLtr)
                )
            }

        }
    }

}

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSatchelItem(item: SatchelResultItemResponseDomainEntity,
                  onSatchelClick: (SatchelResultItemResponseDomainEntity) -> Unit,
                  onOperationClick: (SatchelResultItemResponseDomainEntity) -> Unit) {
    // SatchelComposables(2, item, onOperationClick) returns a composable that the trailing ()
    // calls right away to draw the card body.
    Card(onClick = { onSatchelClick(item) },
        modifier = Modifier.padding(vertical = DimenDp.dimen4),
        elevation = SpacingDp.spacing4,
        // specify the shape of the card
        shape = RoundedCornerShape(PaddingDp.padding10),
        // uses the provided background color and the content color derived from the background color
        backgroundColor = Color.White,
        content = {
            SatchelComposables(2, item, onOperationClick)()
        }
    )
}

/**
 * Draws the title text, followed by a spacer and a small dot when the item is not new.
 */
@Composable
fun Title(title: String, isNew: Boolean) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BoldTitleText(
            text = title,
            textColor = if (isNew) Colors2.titleNew else Colors2.titleDefault
        )

        // The dot appears only when isNew is false, so a highlighted title stands out by colour
        // alone, with no dot.
        if (!isNew) {
            Spacer(Modifier.width(DimenDp.dimen8Alt))

            // The dot is a circle of Dimens.dotSize, filled with ColorPalette.colorTeal read as a
            // packed ULong colour value.
            Box(Modifier
                .size(Dimens.dotSize)
                .background(Color(ColorPalette.colorTeal.toULong()), CircleShape))

        }
    }

}
