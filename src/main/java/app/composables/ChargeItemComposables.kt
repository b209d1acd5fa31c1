/*
 * Draws one piece of a charge screen, chosen by an integer variant. It can show a formatted amount
 * with the rial label, the raw text in bold, the text beside a timer icon, or an HTML file named
 * by the text. The instance holds only text and variant, and invoke reads both on each
 * composition, so one class serves all four shapes.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.layout.LoadHtmlFile
import mobile.module.compose.widgets.BoldTitleText
import app.ui.widgets.HorizontalImageWithDescription
import mobile.banking.util.AmountFormatter
import mobile.module.compose.R

class ChargeItemComposables(
    private val text: String,
    private val variant: Int,
) {

    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 are matched. Every other value, negatives included, falls to the HTML
        // branch, so an unexpected variant loads a file instead of failing.
        when (variant) {
            0 -> {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                ) {

                    // text must be a value AmountFormatter.format accepts. The result is joined to
                    // the rial string with a single space between them.
                    BoldTitleText(
                        modifier = Modifier
                            .padding(horizontal = DimenDp.dimen16)
                            .fillMaxWidth(),
                        text = AmountFormatter.format(text) + ' ' + stringResource(
                            R.string.rial
                        ),
                        textColor = Colors2.primaryText
                    )
                }
            }

            1 -> {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                ) {

                    // Unlike variant 0, the text is shown exactly as given, with no formatting and
                    // no currency label.
                    BoldTitleText(
                        modifier = Modifier
                            .padding(horizontal = DimenDp.dimen16)
                            .fillMaxWidth(),
                        text = text,
                        textColor = Colors2.primaryText
                    )
                }
            }

            2 -> {

                // The icon sits at the row's end and is square at Dimens.iconSize. ContentOrLtr
                // takes the direction from the text itself and falls back to left-to-right when
                // the text has no strong direction.
                HorizontalImageWithDescription(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    image = painterResource(R.drawable.ic_timer),
                    text = text,
                    imageWidth = Dimens.iconSize,
                    imageHeight = Dimens.iconSize,
                    style = AppTypography.typography.subtitle1.copy(
                        textDirection = TextDirection.ContentOrLtr
                    ),
                )

            }

            else -> {

                // Here text is a file name handed to LoadHtmlFile rather than text to display.
                LoadHtmlFile(fileName = text)
            }
        }
    }

}
