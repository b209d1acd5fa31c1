/*
 * Draws a one-line labelled selector, with a title pinned to the end edge and a fixed-size chip on
 * the start edge that shows the current selection. Tapping the chip opens the bottom sheet whose
 * state the caller passes in. The caller owns both that sheet and the selected text, so after a
 * pick it must recompose this row with the new selectedText. While nothing is selected, the chip
 * shows the R.string.choose resource.
 */
package app.ui.sheet2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.module.compose.util.clickableWithoutInteraction as clickableSingle
import app.theme.Colors2
import app.theme.Dimens
import app.theme.TextStyles

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvdeViaDepositReportDate(
    modifier: Modifier = Modifier,
    title: String,
    bottomSheetState: ModalBottomSheetState,
    selectedText: String?,
) {
    // The scope is bound to this composable's lifetime, so a show() still running when the row
    // leaves composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // The row always fills the width; the passed modifier is not applied
    Box(Modifier.fillMaxWidth()) {
        // CenterEnd follows layout direction: the title sits on the right in left-to-right layouts
        // and on the left in right-to-left ones, always opposite the chip.
        TitleText(
            Modifier.align(Alignment.CenterEnd),
            text = title,
            textColor = Colors2.titleColor,
            style = TextStyles.titleStyle
        )
        // The chip's size comes from Dimens and does not follow its text, so a long selected value
        // has to fit that fixed box.
        TextWithBackground(
            Modifier
                .align(Alignment.CenterStart)
                .height(Dimens.selectorHeight)
                .width(Dimens.selectorWidth)
                .clickableSingle {
                    // show() suspends, so it is launched in the composition-bound scope (a
                    // click without ripple, as the presentation twin of this field).
                    coroutineScope.launch { bottomSheetState.show() }
                },
            text = selectedText ?: stringResource(id = R.string.choose),
            backgroundColor = Colors2.chipBackground,
            textColor = Colors2.chipText,
            style = TextStyles.valueStyle,
            fontWeight = FontWeight.Bold,
        )
    }
}
