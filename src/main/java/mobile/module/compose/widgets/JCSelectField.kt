/*
 * Draws two clickable selector rows, each with an indicator image, a vertical divider and centred
 * text, plus previews of both. JCSelectFieldWithIcon shows the selected text, or falls back to the
 * hint when nothing is selected, and can place extra composable content after the text.
 * JCSelectField can add a title above the row, draws a border, tints the row while it is pressed,
 * and can show a trailing image. Neither function keeps any selection state: the caller passes the
 * text to show and reacts in onClick.
 */
package mobile.module.compose.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography

/**
 * A fixed-height rounded row whose text switches between a selected value and a hint, depending
 * only on whether selectedText is null.
 */
@Composable
fun JCSelectFieldWithIcon(
    modifier: Modifier = Modifier,
    hintText: String,
    hintTextColor: Color = MobileBankColors.placeHolderTextColor,
    selectedText: String? = null,
    selectedTextColor: Color = MobileBankColors.valueColor,
    @DrawableRes indicatorImageId: Int = R.drawable.ic_arrow_down,
    backgroundColor: Color = Color.White,
    /** An extra control at the row's end (the identify form's clear-date icon), drawn as a composable lambda (composer, changed flags). */
    intractiveContent: ((Any?, Any?) -> Any)? = null,
    onClick: () -> Unit = {}
) {
    // The interaction source is remembered so it survives recomposition; because indication is
    // null, the click draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Clip comes before background so that the fill takes the rounded shape; the caller's modifier
    // is applied first, so its size and padding sit outside the clip.
    Row(
        modifier = modifier
            .height(MobileBankWidgetSizes.selectorHeight)
            .clip(RoundedCornerShape(MobileBankRadius.largeRadius))
            .background(backgroundColor)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The accessibility label joins the action_choose string, a space and the hint, so screen
        // readers announce the action together with the field's purpose.
        Image(
            painter = painterResource(indicatorImageId),
            contentDescription = stringResource(R.string.action_choose) + " " + hintText,
            modifier = Modifier
                .width(MobileBankWidgetSizes.iconDefaultWidth)
                .padding(horizontal = 5.dp)
        )
        JCVerticalDivider()
        // Weight 1f gives the text box whatever width is left after the icon, the divider and any
        // trailing content.
        Box(modifier = Modifier.weight(1f)) {
            // Only null selects the hint; an empty selectedText still takes this branch and shows
            // a blank, medium-weight line.
            if (selectedText != null) {
                Text(
                    text = selectedText,
                    modifier = Modifier.fillMaxWidth(),
                    color = selectedTextColor,
                    textAlign = TextAlign.Center,
                    style = typography.h6.copy(fontWeight = FontWeight.Medium)
                )
            } else {
                Text(
                    text = hintText,
                    modifier = Modifier.fillMaxWidth(),
                    color = hintTextColor,
                    textAlign = TextAlign.Center,
                    style = typography.h6.copy(fontWeight = FontWeight.Normal)
                )
            }
        }
        // This is called after the weighted box, so the extra content keeps its own measured width
        // at the end of the row; when the lambda is null, nothing is added.
        intractiveContent?.invoke(currentComposer, 0)
    }
}

@Composable
fun JCSelectField(
    modifier: Modifier = Modifier,
    background: Color = MobileBankColors.backgroundSelectColor,
    title: String = "",
    titlePadding: Dp = MobileBankPaddings.internalWidgetsPadding,
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    selectedText: String = "",
    selectedTextColor: Color = Color.Gray,
    textSize: TextUnit = MobileBankTextSizes.large,
    rightImage: Painter? = null,
    onClick: () -> Unit = {}
) {
    // isPressed follows the same source that is passed to clickable, so it becomes true during a
    // press and triggers recomposition to add the tint.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The default empty title skips the title text entirely, leaving only the row.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(bottom = titlePadding)
                    .fillMaxWidth(),
                color = titleColor,
                fontSize = titleSize,
                textAlign = TextAlign.Center
            )
        }
        // The caller's modifier is applied to this row, not to the Column, so it does not affect
        // the title; the pressed tint is added through then only while isPressed is true.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(MobileBankPaddings.shortSpace))
                .background(background)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .border(
                    MobileBankWidgetSizes.borderWidth,
                    MobileBankColors.strokeColor,
                    RoundedCornerShape(MobileBankPaddings.shortSpace)
                )
                .then(if (isPressed) Modifier.background(MobileBankColors.matteLightGray) else Modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(MobileBankPaddings.internalWidgetsPadding)
                )
                // A Divider narrowed to the border width and given the edit-text height serves as
                // the vertical separator beside the arrow.
                Divider(
                    modifier = Modifier
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .width(MobileBankWidgetSizes.borderWidth),
                    color = MobileBankColors.strokeColor
                )
            }
            // The padding depends on rightImage: with an image, the text gets standard start and
            // short end padding; without one, it gets short start and extra-large end padding. In
            // both cases weight 1f takes the remaining width, and maxLines 1 with ellipsis stops
            // long values from wrapping.
            Text(
                text = selectedText,
                modifier = if (rightImage != null) Modifier
                    .padding(
                        start = MobileBankPaddings.standardSpace,
                        end = MobileBankPaddings.shortSpace
                    )
                    .weight(1f) else Modifier
                    .padding(
                        start = MobileBankPaddings.shortSpace,
                        end = MobileBankPaddings.extraExtraLargePadding
                    )
                    .weight(1f),
                color = selectedTextColor,
                fontSize = textSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The trailing image is drawn only when a painter is supplied, and it gets no content
            // description.
            rightImage?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = MobileBankPaddings.shortSpace,
                        vertical = MobileBankPaddings.extraShortSpace
                    )
                )
            }
        }
    }
}


@Preview(showSystemUi = false)
@Composable
private fun JCSelectFieldPreview() {
    // Uses all defaults, so the preview shows no title and an empty value beside the arrow.
    JCSelectField()
}

@Preview(showSystemUi = false)
@Composable
fun JCSelectFieldWithIconPreview() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The first call has no selectedText, so it previews the hint state; the second call
        // previews the selected state.
        JCSelectFieldWithIcon(hintText = "hintText", onClick = {})

        JCSelectFieldWithIcon(hintText = "Item Title", selectedText = "selectedText", onClick = {})
    }
}
