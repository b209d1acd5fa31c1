/*
 * Wraps the Material Text composable in the app's title and caption styles, so screens pass only
 * what differs from the theme defaults. Titles default to h6 with the large size and value colour
 * on one clipped line, and captions default to subtitle1 in the placeholder colour. Parameters
 * that are passed directly to Text win over the matching values in the given style, and the style
 * fills in the rest. JCLabelText is a caption with fewer options, and the three private previews
 * show each family with its defaults.
 */
package mobile.module.compose.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.typography

/**
 * map with title typography
 * */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.valueColor,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.h6,
    fontSize: TextUnit = MobileBankTextSizes.large,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Because fontSize is passed directly, it replaces the size in the style. Passing
    // typography.body1 alone therefore changes the rest of the style but keeps the large size.
    // Passing TextUnit.Unspecified lets the style's own size through. With one line and Clip, a
    // long title is cut at the edge with no ellipsis.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

/**
 * map with title typography
 * */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textColor: Color = MobileBankColors.valueColor,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.h6,
    fontSize: TextUnit = MobileBankTextSizes.large,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // This is the same as the String overload but for styled text. Span styles inside the
    // AnnotatedString take priority, and textColor and fontSize apply only where a span sets
    // nothing.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

/**
 * Text composable with use h6 title style and bold font weight
 */
@Composable
fun BoldTitleText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.valueColor,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.h6,
    fontSize: TextUnit = MobileBankTextSizes.large,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Bold is fixed here and cannot be overridden, whatever weight the style carries. Unlike
    // TitleText, overflow defaults to Ellipsis, so a title that is too long ends in an ellipsis
    // instead of being cut off.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

/**
 * map with title typography
 * */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.valueColor,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration = TextDecoration.None,
    style: TextStyle = typography.h6,
    fontSize: TextUnit = MobileBankTextSizes.large,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = Color.Unspecified
) {
    // With no textDecoration argument, Kotlin picks the String overload that leaves fewer defaults
    // unfilled, so a plain TitleText(text = ...) call lands on the first overload, not this one;
    // textDecoration has to be named to reach it.
    // A given color (the loan list's action labels) is the text's colour; textColor is the fallback.
    Text(
        text = text,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

/**
 * map with subtitle1 typography
 * */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    textColor: Color = MobileBankColors.placeHolderTextColor,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.subtitle1,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = style.fontSize,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Here fontSize defaults to the size of the given style, so a caller can pass another style
    // without repeating its size. In contrast, TitleText keeps its large size. fontWeight defaults
    // to Normal and is always passed, so a bold style still renders at normal weight unless
    // fontWeight is given.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

/**
 * map with subtitle1 typography
 * */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    maxLines: Int = 1,
    textColor: Color = MobileBankColors.placeHolderTextColor,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.subtitle1,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = style.fontSize,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // This is the AnnotatedString form of the caption. It has the same defaults, and spans inside
    // the text can override its colour, size and weight.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        modifier = modifier
    )
}

@MobileBankLightThemePreview
@Composable
private fun TitleTextPreview(){
    // Only text is named here, so this shows the first String overload with every default.
    TitleText(text = "TitleText")
}

@MobileBankLightThemePreview
@Composable
private fun CaptionTextPreview(){
    // This shows a single clipped line in subtitle1 with the placeholder colour.
    CaptionText(text = "CaptionText")
}

@MobileBankLightThemePreview
@Composable
private fun BoldTitleTextPreview(){
    // This shows the bold h6 title with ellipsis overflow.
    BoldTitleText(text = "BoldTitleText")
}

/**
 * Written from its callers (the text fields' placeholder): a label in the placeholder colour.
 */
@Composable
fun JCLabelText(
    modifier: Modifier = Modifier,
    didMaxText: String,
    fontSize: TextUnit = typography.subtitle1.fontSize,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = MobileBankColors.placeHolderTextColor,
) {
    // maxLines, style and overflow are not passed, so the label is always one clipped line in
    // subtitle1. Its fontSize default matches subtitle1's size, and it starts at the leading edge,
    // unlike the centred default of CaptionText.
    CaptionText(
        modifier = modifier,
        text = didMaxText,
        textColor = color,
        textAlign = textAlign,
        fontWeight = fontWeight,
        fontSize = fontSize
    )
}
