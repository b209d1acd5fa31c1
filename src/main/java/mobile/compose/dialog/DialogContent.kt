/*
 * Draws a dialog card from top to bottom: an optional icon, an optional title and message,
 * caller-supplied content, and then a row of buttons. The whole layout is forced to left-to-right,
 * and each text sets its own direction. The button row shows one of two layouts. When subtitle is
 * non-null, it shows a single full-width button that calls onDismiss. Otherwise it shows up to two
 * buttons that share the row by weight. Every color comes from DialogColors, with most values
 * converted through toULong and wrapped as a Color's packed value.
 */
package mobile.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import mobile.module.compose.widgets.BoldTitleText
import app.ui.widgets.OkButtonWithCenterLoading
import app.ui.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * The caller's modifier, contentPadding and backgroundColor go to the inner Column and not to the
 * Card. The card always keeps its fixed 16dp outer padding, 8dp corner radius and 4dp elevation.
 */
@Composable
fun DialogContent(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(),
        backgroundColor: Color = Color.Transparent,
        icon: Painter?,
        tintIcon: Boolean = false,
        colors: DialogColors,
        title: String?,
        message: AnnotatedString?,
        messageMaxLines: Int = 4,
        content: @Composable () -> Unit,
        subtitle: String?,
        buttonsEnabled: Boolean = true,
        onDismiss: () -> Unit,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
) {
    // Pinning Ltr keeps Arrangement.Start and the button order the same in every locale, so the
    // primary button is always on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Card(
                modifier = Modifier.padding(DimenDp.dimen16),
                shape = RoundedCornerShape(PaddingDp.padding8),
                elevation = SpacingDp.spacing4,
        ) {

            // Padding is applied before background, so backgroundColor fills only the area inside
            // contentPadding and not the padded margin.
            Column(
                    modifier= modifier
                            .padding(contentPadding)
                            .background(backgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                // iconColor can be null. The tint is used only when tintIcon is true and a color
                // exists; otherwise the painter keeps its own colors.
                val iconColor = colors.iconColor

                icon?.let { icon: Painter ->
                    val filter: ColorFilter? = if (tintIcon && iconColor != null) ColorFilter.tint(iconColor) else null
                    // This 9dp gap exists only when an icon is given, so a dialog with no icon
                    // starts directly with the title.
                    Spacer(modifier = Modifier.height(9.dp))
                    // The image fills the full width at a fixed height with ContentScale.Fit. It
                    // is scaled to fit that box without cropping and is centered by Image's
                    // default alignment. A null contentDescription marks it as decorative.
                    Image(
                            modifier = Modifier
                                    .height(Dimens.iconHeight)
                                    .fillMaxWidth(),
                            painter = icon,
                            colorFilter = filter,
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                    )
                }

                Column {
                    // Blank titles are skipped as well as null ones, so a title made only of
                    // spaces takes no space. The message has no such check, so an empty
                    // AnnotatedString still adds its 10dp top padding.
                    title?.takeIf { !it.isNullOrBlank() }?.let { title: String ->
                        BoldTitleText(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = DimenDp.dimen10),
                                text = title,
                                textColor = Color(colors.titleColor.toULong()),
                                style = MaterialTheme.typography.body1.copy(textDirection = TextDirection.Content),
                        )
                    }
                    // The message is forced to Rtl, while the title uses Content so its direction
                    // follows its own characters.
                    message?.let { message: AnnotatedString ->
                        TitleText(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = DimenDp.dimen10),
                                text = message,
                                maxLines = messageMaxLines,
                                textColor = Color(colors.messageColor.toULong()),
                                style = MaterialTheme.typography.body1.copy(textDirection = TextDirection.Rtl),
                        )
                    }

                    // Caller content is placed inside the same inner Column, directly below the
                    // message and above the button row.
                    content()
                }

                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = DimenDp.dimen25),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                ) {

                    // A non-null subtitle, even an empty one, replaces both the primary and
                    // secondary buttons. In that case their texts and click callbacks are never
                    // used.
                    if (subtitle != null) {
                        // Remembered, so the same interaction source, and the pressed state the
                        // button tracks through it, survive recomposition.
                        val interactionSource = remember {
                            MutableInteractionSource()
                        }
                        OkButtonWithCenterLoading(
                                modifier = Modifier.fillMaxWidth(),
                                buttonText = subtitle,
                                backgroundColor = Color(colors.neutralButtonNormalColor.toULong()),
                                pressedBackgroundColor = Color(colors.neutralButtonPressedColor.toULong()),
                                enabled = buttonsEnabled,
                                interactionSource = interactionSource,
                                onClick = { onDismiss() },
                        )
                    }
                    else {
                        // With both buttons, each weight(1f) takes half of the row minus the 10dp
                        // spacer. With only one, it fills the row. If secondaryButtonText is null,
                        // the spacer still leaves 10dp at the right edge.
                        if (primaryButtonText != null) {
                            val interactionSource = remember {
                                MutableInteractionSource()
                            }
                            // This outlined button uses the negative colors and gets no enabled
                            // flag, so it never looks disabled.
                            OutlinedOkButton(
                                    modifier = Modifier.weight(1f),
                                    text = primaryButtonText,
                                    contentColor = Color(colors.negativeButtonNormalColor.toULong()),
                                    pressedBackgroundColor = Color(colors.negativeButtonPressedColor.toULong()),
                                    interactionSource = interactionSource,
                                    textStyle = MaterialTheme.typography.h6,
                                    // clicks are ignored while the buttons are disabled
                                    onClick = { if (buttonsEnabled) onPrimaryClick() },
                            )
                            Spacer(modifier = Modifier.width(DimenDp.dimen10))
                        }
                        if (secondaryButtonText != null) {
                            val interactionSource = remember {
                                MutableInteractionSource()
                            }
                            // The secondary button uses the positive colors and receives
                            // buttonsEnabled directly, so this button itself disables and ignores
                            // clicks.
                            OkButtonWithCenterLoading(
                                    modifier = Modifier.weight(1f),
                                    buttonText = secondaryButtonText,
                                    backgroundColor = Color(colors.positiveButtonNormalColor.toULong()),
                                    pressedBackgroundColor = Color(colors.positiveButtonPressedColor.toULong()),
                                    enabled = buttonsEnabled,
                                    interactionSource = interactionSource,
                                    onClick = { onSecondaryClick() },
                            )
                        }
                    }
                }
            }
        }
    }
}
