/*
 * Renders a row of terms text plus a checkbox for accepting transfer rules, with both pieces of
 * state kept by the caller. The text is rebuilt on each recomposition as an annotated string whose
 * characters 5 to 19 carry a link style and a "URL" tag. ClickableText looks up that tag on a tap
 * to decide whether to call onRulesClicked. The checkbox shows isRulesAccepted and reports toggles
 * through onSatnaAndPayaRulesAcceptChanged without storing anything itself.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.iranSansFont
import mobile.module.compose.util.NoRippleInteractionSource
import mobile.module.compose.widgets.JCMobileBankCheckBoxColors

@Composable
fun TransferAcceptRules(
    modifier: Modifier = Modifier,
    isRulesAccepted: Boolean,
    onSatnaAndPayaRulesAcceptChanged: (Boolean) -> Unit,
    onRulesClicked: () -> Unit,
) {
    val termsConditionsText =
        stringResource(R.string.satna_paya_accept_terms_conditions)

    // The whole string first gets the base style. The later span covers part of the same range,
    // and where they overlap its color and weight override the base.
    val rulesPandSStr = buildAnnotatedString {
        append(termsConditionsText)
        addStyle(
            style = SpanStyle(
                color = MobileBankColors.valueColor,
                fontSize = MobileBankTextSizes.large,
                fontWeight = FontWeight.Normal,
                fontFamily = iranSansFont,
            ),
            start = 0,
            end = termsConditionsText.length
        )
        // The rules link part of the text is highlighted and made clickable
        addStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.link_Color),
                fontSize = MobileBankTextSizes.large,
                fontWeight = FontWeight.Bold,
                fontFamily = iranSansFont,
            ),
            start = 5,
            end = 19
        )
        // The annotation value is empty because only the tag's range matters: the click handler
        // checks whether any annotation exists at the tapped offset, not what it contains.
        addStringAnnotation(
            tag = "URL",
            annotation = "",
            start = 5,
            end = 19
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ContentOrRtl takes the direction from the text itself and falls back to right-to-left
        // when the text gives no direction.
        val textStyle = TextStyle.Default.copy(
            textAlign = TextAlign.Center,
            textDirection = TextDirection.ContentOrRtl
        )

        // weight(1f, fill = false) lets long text wrap within the space left beside the checkbox
        // without stretching short text. A tap at offset 10 finds the annotation and calls
        // onRulesClicked, while a tap at offset 2 finds none and does nothing.
        ClickableText(text = rulesPandSStr, modifier = Modifier.weight(1f, fill = false), style = textStyle, onClick = { offset ->
            rulesPandSStr.getStringAnnotations(offset, offset).isNotEmpty().also {
                if (it) onRulesClicked()
            }
        }
        )

        // Checked state comes only from isRulesAccepted, so a tap changes the box only after the
        // caller feeds the new value back in.
        Checkbox(
            checked = isRulesAccepted,
            onCheckedChange = onSatnaAndPayaRulesAcceptChanged,
            modifier = Modifier.size(MobileBankWidgetSizes.checkBoxSize),
            interactionSource = NoRippleInteractionSource(),
            colors = JCMobileBankCheckBoxColors()
        )
    }
}

@Preview
@Composable
private fun TransferAcceptRulesPreview() {
    // The preview shows the accepted state with no-op callbacks, so tapping in it changes nothing.
    TransferAcceptRules(
        isRulesAccepted = true,
        onSatnaAndPayaRulesAcceptChanged = {},
        onRulesClicked = {},
    )
}
