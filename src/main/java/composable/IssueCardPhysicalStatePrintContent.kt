/*
 * Renders the print stage of a card-issue status: a bold accent heading with an icon, then a
 * right-aligned description paragraph in which two fixed character ranges are drawn in accent
 * bold. It takes only a modifier and has no state or callbacks, so it shows the same content on
 * every call. The caller positions it through the modifier, which is applied to the outer column.
 */
package composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.TextStyles

import mob.banking.android.R

import widgets.DescriptionText
import app.ui.widgets.HorizontalImageWithDescription

@Composable
fun IssueCardPhysicalStatePrintContent(
    modifier: Modifier = Modifier
){
    // Children stack from the top and are aligned to the end edge, which matches the right-aligned
    // description text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        HorizontalImageWithDescription(
            modifier = Modifier.padding(bottom = DimenDp.dimen8 ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.issue_card_print),
            color = Colors2.accent,
            fontSize = TextStyles.titleSize,
            fontWeight = FontWeight.Bold,
            image = painterResource(id = R.drawable.issue_card_print),
            iconStartPadding = DimenDp.dimen8,
            imageWidth = Dimens.iconSize,
            imageHeight = Dimens.iconSize
        )
        // The highlighted ranges are fixed character offsets into the localized string, not
        // searches for words, so changing the resource text or a translation changes which
        // characters are highlighted. maxLines is Int.MAX_VALUE so the paragraph is never cut off.
        DescriptionText(
            text = AnnotatedString.Builder().apply {
                append(stringResource(R.string.issue_card_print_description))
                // Ranges are end-exclusive: start 12 and end 24 style the twelve characters at
                // indices 12 to 23, and the next range, 28 to 39, styles eleven.
                addStyle(
                    SpanStyle(
                        color = Colors2.accent,
                        fontWeight = FontWeight.Bold
                    ),
                    start = 12,
                    end = 24
                )
                addStyle(
                    SpanStyle(
                        color = Colors2.accent,
                        fontWeight = FontWeight.Bold
                    ),
                    start = 28,
                    end = 39
                )
            }.toAnnotatedString(),
            color = Colors2.textBody,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Right,
            fontSize = TextStyles.bodySize
        )
    }
}
