/*
 * Builds a dialog's body from the values handed to its constructor: invoke() stacks an optional
 * icon, an optional title and message, caller-supplied content and a row of buttons in one column.
 * All content, colors and click handlers arrive through the constructor, and the class keeps no
 * state of its own beyond the interaction sources each button remembers. colorType supplies the
 * icon tint and every text and button color. A neutral button title takes over the whole button
 * row; without one, negative and positive buttons share the row.
 */
package mobile.module.compose.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * Draws actual component of dialog.
 */
@Suppress("LongParameterList")
internal class MobileDialogContent(
    private val modifier: Modifier,
    private val dialogPaddingValues: PaddingValues,
    private val backgroundColor: Color,
    private val icon: Painter?,
    private val useIconColorFilter: Boolean,
    private val colorType: DialogColorType,
    private val title: String?,
    private val message: AnnotatedString?,
    private val customContent: @Composable (() -> Unit),
    private val messageMaxLine: Int,
    private val neutralButtonTitle: String?,
    private val actionButtonProgressEnabled: Boolean,
    private val onNeutralButtonClick: () -> Unit,
    private val negativeButtonTitle: String?,
    private val positiveButtonTitle: String?,
    private val onNegativeButtonClick: () -> Unit,
    private val onPositiveButtonClick: () -> Unit
) {
    /**
     * Draws dialog content.
     */
    @Composable
    operator fun invoke() {
        // Read once so the negative button uses the theme's h6 text style; the other buttons are
        // not given this style here.
        val buttonTextStyle = MaterialTheme.typography.h6
        // Padding comes before background in the modifier chain, so the padding stays outside the
        // colored area and works as an outer margin.
        Column(
            modifier = modifier.padding(dialogPaddingValues)
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When icon is null, both the 9.dp spacer and the image are skipped, and the title's
            // top padding becomes the first gap.
            if (icon != null) {
                // Tinting needs both the flag and a non-null colorType.iconColor. For example,
                // useIconColorFilter true with iconColor null gives a null filter, and the
                // painter's own colors are drawn.
                val iconTintColorFilter: ColorFilter? =
                    if (useIconColorFilter && colorType.iconColor != null) ColorFilter.tint(
                        colorType.iconColor
                    ) else null

                Spacer(modifier = Modifier.height(9.dp))
                // The image fills the width at a fixed height, and ContentScale.Fit scales it to
                // fit inside that box without cropping. contentDescription is null, so
                // accessibility services get no label for it.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .height(MobileBankWidgetSizes.iconDefaultHeight).fillMaxWidth(),
                    contentScale = ContentScale.Fit,
                    colorFilter = iconTintColorFilter
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is not limited to a set number of lines. TextDirection.Content takes
                // the text direction from the characters of the string itself.
                if (title != null) {
                    BoldTitleText(
                        modifier = Modifier.padding(top = MobileBankPaddings.mediumPadding)
                            .fillMaxWidth(),
                        text = title,
                        textColor = colorType.titleColor,
                        maxLines = Int.MAX_VALUE,
                        style = MaterialTheme.typography.body1
                            .copy(textDirection = TextDirection.Content)
                    )
                }

                // Unlike the title, the message is cut off at messageMaxLine lines.
                if (message != null) {
                    TitleText(
                        modifier = Modifier.padding(top = MobileBankPaddings.mediumPadding)
                            .fillMaxWidth(),
                        text = message,
                        textColor = colorType.messageColor,
                        maxLines = messageMaxLine,
                        style = MaterialTheme.typography.body1
                            .copy(textDirection = TextDirection.Content)
                    )
                }
                // Drawn after the message in the same inner column and always invoked, so callers
                // can append extra content even when title and message are both null.
                customContent()
            }

            // The widgetSpace top padding separates the buttons from whatever the inner column
            // ended with.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = MobileBankPaddings.widgetSpace),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A non-null neutral title shows one full-width button, and negativeButtonTitle
                // and positiveButtonTitle are ignored entirely.
                if (neutralButtonTitle != null) {
                    // remember keeps the same interaction source across recompositions for as long
                    // as this branch stays on screen.
                    val buttonInteractionSource = remember { MutableInteractionSource() }
                    OkButtonWithCenterLoading(
                        modifier = Modifier.fillMaxWidth(),
                        buttonText = neutralButtonTitle,
                        backgroundColor = colorType.neutralButtonColor,
                        textColor = Color.White,
                        indicatorColor = Color.White,
                        isLoading = actionButtonProgressEnabled,
                        interactionSource = buttonInteractionSource,
                        onClick = onNeutralButtonClick
                    )
                } else {
                    // Both buttons use weight(1f). When both are shown, each gets half of the
                    // width left after the spacer; a single button takes the whole row.
                    if (negativeButtonTitle != null) {
                        val buttonInteractionSource = remember { MutableInteractionSource() }
                        // The progress flag is checked when the click happens, so the negative
                        // action cannot start while the positive action is loading.
                        OutlinedOkButton(
                            modifier = Modifier.weight(1f),
                            text = negativeButtonTitle,
                            buttonTextColor = colorType.negativeButtonColor,
                            textStyle = buttonTextStyle,
                            interactionSource = buttonInteractionSource,
                            // Ignored while an action is in progress
                            onClick = {
                                if (!actionButtonProgressEnabled) onNegativeButtonClick()
                            }
                        )
                        // This gap is added only together with the negative button, so a lone
                        // positive button starts at the row's edge.
                        Spacer(modifier = Modifier.width(MobileBankPaddings.mediumPadding))
                    }

                    if (positiveButtonTitle != null) {
                        val buttonInteractionSource = remember { MutableInteractionSource() }
                        // Only actionButtonProgressEnabled is passed on as isLoading here. Unlike
                        // the negative button, this click handler is handed over without a
                        // progress check.
                        OkButtonWithCenterLoading(
                            modifier = Modifier.weight(1f),
                            buttonText = positiveButtonTitle,
                            backgroundColor = colorType.positiveButtonColor,
                            textColor = Color.White,
                            indicatorColor = Color.White,
                            isLoading = actionButtonProgressEnabled,
                            interactionSource = buttonInteractionSource,
                            onClick = onPositiveButtonClick
                        )
                    }
                }
            }
        }
    }
}
