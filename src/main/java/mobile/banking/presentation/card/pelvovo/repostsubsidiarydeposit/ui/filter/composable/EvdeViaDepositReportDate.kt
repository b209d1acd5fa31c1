/*
 * Renders a full-width filter row for a deposit report date: a title at one end and a tappable
 * date chip at the other. The caller owns the bottom sheet state and passes it in, and tapping the
 * chip asks that sheet to show, presumably so a date can be picked there. A null date makes the
 * chip show the "choose" string instead of a date.
 */
package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText

/**
 * This composable only shows the sheet and never hides it, so hiding it and feeding back a new
 * selectedDate is left to the caller.
 */
@Composable
fun EvdeViaDepositReportDate(
    modifier: Modifier = Modifier,
    title: String,
    bottomSheetState: ModalBottomSheetState,
    selectedDate: String?
) {
    // show() suspends, so a click handler needs this composition-bound scope; a pending show is
    // cancelled if the row leaves composition.
    val coroutineScope = rememberCoroutineScope()


    // Box stacks its children, so each child's own alignment places the title and chip at opposite
    // ends of the same row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        TitleText(
            text = title,
            textColor = MobileBankColors.dimGray,
            modifier = Modifier.align(Alignment.CenterEnd),
            fontSize = MobileBankTextSizes.medium
        )

        TextWithBackground(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .height(MobileBankWidgetSizes.statusTextHeight)
                .width(MobileBankWidgetSizes.statusTextWidth)
                .clickableWithoutInteraction {
                    // Each tap launches a separate coroutine, so repeated taps each call show()
                    // again.
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                },
            text = if (selectedDate == null) stringResource(R.string.choose) else selectedDate,
            textColor = MobileBankColors.acceptColor,
            backgroundColor = MobileBankColors.brightGray,
            fontSize = MobileBankTextSizes.large,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EvdeViaDepositReportDatePreview() {
    // A non-null sample date makes the preview show date text rather than the "choose" label.
    EvdeViaDepositReportDate(
        title = stringResource(R.string.date_from),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        selectedDate = "1402/02/05"
    )
}
