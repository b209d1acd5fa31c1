/*
 * Builds reusable Compose empty-state screens: a tinted image with a caption under it, and a
 * variant that stacks that captioned image above an action button. EmptyLayoutWithCaption only
 * renames its arguments and forwards them to JCBaseImageWithCaption. EmptyLayoutWithActionButton
 * places that caption layout, a fixed spacer and OkButtonWithIcon in a top-aligned, horizontally
 * centred Column. Every button setting is passed straight through to OkButtonWithIcon. Sizes,
 * colours, radii and paddings come from the MobileBank theme objects.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource

/**
 * Maps emptyText to imageHint and the text colour and size to the imageHint parameters of
 * JCBaseImageWithCaption, so the caption is drawn as that image's hint. Only emptyImage and
 * emptyText are required. When called without overrides, the caption is black at the large text
 * size.
 */
@Composable
fun   EmptyLayoutWithCaption(
    emptyImage: Painter,
    imageWidth: Dp = MobileBankWidgetSizes.emptyImageViewWidth,
    imageHeight: Dp = MobileBankWidgetSizes.emptyImageViewHeight,
    imageTint: Color = MobileBankColors.dimGray,
    emptyText: String,
    emptyTextColor: Color = Color.Black,
    emptyTextFontSize: TextUnit = MobileBankTextSizes.large
) =
    JCBaseImageWithCaption(
        painter = emptyImage,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        imageTint = imageTint,
        imageHint = emptyText,
        imageHintFontSize = emptyTextFontSize,
        imageHintTextColor = emptyTextColor
    )

/**
 * Preview that renders the caption layout with the launcher foreground drawable and a fixed
 * caption string, leaving every size and colour at its default.
 */
@CustomComposeThemePreviewNormal
@CustomComposeThemePreviewDark
@Composable
private fun EmptyLayoutWithCaptionPreview() =
    EmptyLayoutWithCaption(
        emptyImage = painterResource(id = R.drawable.ic_launcher_foreground),
        emptyText = "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."
    )

/**
 * modifier styles only the outer Column, while buttonModifier goes to the button alone. By default
 * the button fills the width at the default button height. buttonBackgroundColor and onClick are
 * required; loading, enabled and always-clickable flags are handed unchanged to OkButtonWithIcon.
 */
@Composable
fun   EmptyLayoutWithActionButton(
    modifier: Modifier = Modifier,
    buttonModifier: Modifier  = Modifier
        .fillMaxWidth()
        .height(MobileBankWidgetSizes.buttonDefaultHeight),
    emptyImage: Painter,
    emptyImageWidth: Dp = MobileBankWidgetSizes.emptyImageViewWidth,
    emptyImageHeight: Dp = MobileBankWidgetSizes.emptyImageViewHeight,
    emptyImageTint: Color = MobileBankColors.dimGray,
    emptyText: String,
    emptyTextColor: Color = MobileBankColors.dimGray,
    emptyTextFontSize: TextUnit = MobileBankTextSizes.medium,
    buttonText: String,
    buttonIcon: Painter? = null,
    buttonTextStyle: TextStyle = MaterialTheme.typography.button.copy(fontSize = MobileBankTextSizes.medium),
    useButtonIconColorFilter: Boolean = true,
    buttonBackgroundColor: Color,
    buttonTextColor: Color = Color.White,
    onClick: () -> Unit,
    buttonShape: Shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
    buttonInteractionSource: NoRippleInteractionSource = NoRippleInteractionSource(),
    buttonElevation: ButtonElevation = mobileBankButtonElevation(),
    buttonIndicatorColor: Color = Color.White,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isAlwaysClickable: Boolean = false
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every caption argument is passed explicitly, so this variant's own defaults (dimGray
        // text at medium size) replace the black, large defaults of EmptyLayoutWithCaption.
        EmptyLayoutWithCaption(
            emptyImage = emptyImage,
            imageWidth = emptyImageWidth,
            imageHeight = emptyImageHeight,
            imageTint = emptyImageTint,
            emptyText = emptyText,
            emptyTextColor = emptyTextColor,
            emptyTextFontSize = emptyTextFontSize
        )
        // Arrangement.Top adds no gap between children, so this spacer alone sets the
        // mediumPadding distance between caption and button.
        Spacer(modifier = Modifier.height(MobileBankPaddings.mediumPadding))
        // Receives buttonModifier rather than modifier, so width and height set for the Column do
        // not reach the button.
        OkButtonWithIcon(
            modifier = buttonModifier,
            buttonText = buttonText,
            buttonIcon = buttonIcon,
            buttonTextStyle = buttonTextStyle,
            useIconColorFilter = useButtonIconColorFilter,
            backgroundColor = buttonBackgroundColor,
            buttonTextColor = buttonTextColor,
            onClick = onClick,
            shape = buttonShape,
            interactionSource = buttonInteractionSource,
            elevation = buttonElevation,
            indicatorColor = buttonIndicatorColor,
            isLoading = isLoading,
            isEnabled = isEnabled,
            isAlwaysClickable = isAlwaysClickable
        )
    }

/**
 * Public preview entry point that wraps its content lambda in MobileBankTheme.
 */
@CustomComposeThemePreview
@Composable
fun EmptyLayoutWithActionButtonPreview() =
    MobileBankTheme {

    }
