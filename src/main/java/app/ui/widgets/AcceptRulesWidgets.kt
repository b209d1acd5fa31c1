/*
 * Builds a styled, clickable consent line and pairs it with a checkbox. The description gets a
 * base style, then the span from linkStart to linkEnd gets link styling and a "URL" tag. Taps on
 * the text go to an AnnotationClickAction built from the annotated string and onRulesClicked. The
 * checkbox only reports changes through onCheckedChange, so the caller must own the checked state
 * and pass it back in.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import app.ui.widgets.ActionCallback
import kotlin.Function1 as ValueCallback
import mobile.banking.util.StringUtils
import app.loan.insurance.AnnotationClickAction
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.TextStyles
import androidx.compose.foundation.interaction.MutableInteractionSource
import mobile.module.compose.widgets.JCMobileBankCheckBoxColors

@Composable
fun JCAcceptRules(
    modifier: Modifier,
    acceptDescription: String,
    color: Color,
    fontSize: TextUnit = TextStyles.fontSize,
    selectable: Boolean = true,
    linkColor: Color,
    linkStart: Int,
    linkEnd: Int,
    checked: Boolean,
    onCheckedChange: ValueCallback<Boolean, Unit>,
    onRulesClicked: ActionCallback
) {

    // The builder runs again on every recomposition; it yields an equal AnnotatedString while the
    // inputs are unchanged.
    val annotatedStringBuilder = AnnotatedString.Builder()
    annotatedStringBuilder.append(text = acceptDescription)
    // This base span starts at 0 and ends where StringUtils.length places the end of the
    // description.
    annotatedStringBuilder.addStyle(
        style = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTypography.fontFamily
        ),
        start = 0,
        end = StringUtils.length(string = acceptDescription)
    )

    annotatedStringBuilder.addStyle(
        style = SpanStyle(
            color = linkColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.fontFamily
        ),
        start = linkStart,
        end = linkEnd
    )

    // The tag covers the same range as the link style, so the clickable region matches the styled
    // one; linkStart must not exceed linkEnd.
    annotatedStringBuilder.addStringAnnotation(
        tag = "URL",
        annotation = "",
        start = linkStart,
        end = linkEnd
    )

    val annotatedString = annotatedStringBuilder.toAnnotatedString()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ContentOrRtl takes the direction from the text and falls back to right-to-left when the
        // content does not settle it.
        val clickableTextStyle = TextStyle.Default.copy(
            textAlign = TextAlign.Center,
            textDirection = TextDirection.ContentOrRtl
        )
        // AnnotatedString compares by content, so the click action is rebuilt only when the text,
        // the ranges or onRulesClicked change.
        val onTextClicked: (Int) -> Unit = remember(
            annotatedString,
            onRulesClicked
        ) { AnnotationClickAction(annotatedString, onRulesClicked, 0) as (Int) -> Unit }
        ClickableText(
            text = annotatedString,
            style = clickableTextStyle,
            onClick = onTextClicked
        )

        // The checkbox comes after the text, and the row is arranged toward its end edge.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .size(size = Dimens.checkboxSize),
            interactionSource = remember { MutableInteractionSource() },
            colors = JCMobileBankCheckBoxColors()
        )
    }
}
