/*
 * Draws a line that asks the user to accept rules: a text, optionally with a bold coloured span
 * that opens the rules, placed beside a checkbox whose state the caller owns. The composable
 * builds a styled annotated string and tags the link range. On a tap it looks up annotations at
 * the tapped offset to decide whether to call onRulesClicked. Ticking the box only reports the new
 * value through onAcceptStateChanged.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.iranSansFont
import mobile.module.compose.util.NoRippleInteractionSource

/**
 * startClickableIndex and endClickableIndex are offsets into acceptDescription, with the start
 * included and the end excluded, and they are read only when hasLink is true.
 */
@Composable
fun JCAcceptRules(
    modifier: Modifier = Modifier,
    acceptDescription: String,
    acceptDescriptionColor: Color = MobileBankColors.valueColor,
    fontSize: TextUnit = MobileBankTextSizes.large,
    hasLink: Boolean = true,
    linkColor: Color,
    startClickableIndex: Int,
    endClickableIndex: Int,
    isRulesAccepted: Boolean,
    onAcceptStateChanged: (Boolean) -> Unit,
    onRulesClicked: () -> Unit,
) {
    val annotatedLinkString = buildAnnotatedString {
        append(acceptDescription)

        // The base style covers the whole text, so the link style added next sits on top of it
        // only inside the link range.
        addStyle(
            style = SpanStyle(
                color = acceptDescriptionColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = iranSansFont
            ), start = 0, end = acceptDescription.length
        )
        // When hasLink is false no annotation is added, so taps on the text never reach
        // onRulesClicked.
        if (hasLink) {
            addStyle(
                style = SpanStyle(
                    color = linkColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = iranSansFont
                ),
                start = startClickableIndex,
                end = endClickableIndex
            )
            // Marks the clickable range that opens the rules
            addStringAnnotation(
                tag = "URL",
                annotation = "",
                start = startClickableIndex,
                end = endClickableIndex
            )
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableText(
            // The text wraps in the room the checkbox leaves: a long one in a narrow window left the box no width.
            modifier = Modifier.weight(1f, fill = false),
            text = annotatedLinkString,
            style = TextStyle(
                textAlign = TextAlign.Center,
                textDirection = TextDirection.ContentOrRtl
            ),
            onClick = onClick@{ offset ->
                annotatedLinkString.getStringAnnotations(offset, offset)
                    .firstOrNull()
                    ?.let {
                        // Any annotation at the tapped offset counts, whatever its tag. With a
                        // range of 5 to 20, a tap at offset 7 finds it and calls this, while a tap
                        // at offset 2 gets an empty list and does nothing.
                        onRulesClicked()
                    }
            }
        )
        // The box is controlled: it shows isRulesAccepted and only passes the toggled value to
        // onAcceptStateChanged, so it stays as it is unless the caller updates that state.
        Checkbox(
            modifier = Modifier.size(MobileBankWidgetSizes.checkBoxSize),
            checked = isRulesAccepted,
            onCheckedChange = onAcceptStateChanged,
            interactionSource = NoRippleInteractionSource(),
            colors = JCMobileBankCheckBoxColors()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JCAcceptRulesPreview() {
    // Shows the ticked state, with the link style applied to offsets 5 to 20 of the string
    // resource.
    JCAcceptRules(
        acceptDescription = stringResource(id = R.string.accept_rules),
        linkColor = MobileBankColors.acceptColor,
        startClickableIndex = 5,
        endClickableIndex = 20,
        isRulesAccepted = true,
        onAcceptStateChanged = {},
        onRulesClicked = {}
    )
}
