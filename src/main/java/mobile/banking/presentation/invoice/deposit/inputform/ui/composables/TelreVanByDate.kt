/*
 * Draws the "from" and "to" date rows of the deposit invoice input form, each row showing a label
 * and a tappable date box. The shown date text comes from the view state, or from the matching
 * PersianDatePicker's current timestamp when the state has no date. Tapping a box opens that row's
 * date bottom sheet through the caller's coroutine scope. The bottom sheets, pickers and scope all
 * belong to the caller, so this composable shares their state rather than owning it.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.util.DateUtil
import mobile.module.compose.components.picker.view.PersianDatePicker
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText

/**
 * Stateless row pair: it reads state and the two pickers on each recomposition and writes nothing
 * back. A chosen date reaches this UI only through a new state or picker value from the caller.
 */
@Composable
internal fun TelreVanByDate(

    state: DepositInvoiceBasicInformationViewState?,
    isTimeEnabled: Boolean,
    coroutineScope: CoroutineScope,
    fromTimeBottomSheetState: ModalBottomSheetState,
    fromDateBottomSheetState: ModalBottomSheetState,
    fromDatePicker: PersianDatePicker,
    toDatePicker: PersianDatePicker,
    toTimeBottomSheetState: ModalBottomSheetState,
    toDateBottomSheetState: ModalBottomSheetState,
    onHourOptionEnabledChanged: (Boolean) -> Unit

) {

    // Stacks the from-row, a vertical gap, a divider and the to-row, top to bottom.
    Column {
        // The padded full-width Box lets the label and the date box share one line at opposite
        // edges. Its top padding uses widgetSpace, which separates the block from content above
        // it.
        Box(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.widgetSpace,
                    end = MobileBankPaddings.standardPadding,
                )
                .fillMaxWidth(),
        ) {
            // The label is pinned to the end edge of the Box.
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.invoice_DateFrom),
                textColor = MobileBankColors.dimGray,
                fontSize = MobileBankTextSizes.medium,
            )
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                // The date box has a fixed 38 by 100 dp size, so longer date strings must fit that
                // width.
                TextWithBackground(
                    Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickableWithoutInteraction {
                            // show() on a ModalBottomSheetState is a suspend function, so it runs
                            // in a launched coroutine rather than directly in the click handler.
                            coroutineScope.launch { fromDateBottomSheetState.show() }
                        },
                    // Falls back to the picker's current date when no start date is set
                    (state?.fromDate ?: DateUtil.getDate(fromDatePicker.persianDate.timestamp))!!,
                    MobileBankColors.acceptColor,
                    MobileBankColors.brightGray,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // The spacer has zero width and adds only vertical space above the divider.
        Spacer(modifier = Modifier.size(0.dp, MobileBankPaddings.internalWidgetsPadding))

        JCDivider(
            paddingStart = MobileBankPaddings.standardPadding,
            paddingEnd = MobileBankPaddings.standardPadding,
        )

        // This Box mirrors the from-row, but its top padding uses internalWidgetsPadding because
        // it follows the divider, not the block's top.
        Box(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.internalWidgetsPadding,
                    end = MobileBankPaddings.standardPadding,
                )
                .fillMaxWidth(),
        ) {
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.invoice_DateTo),
                textColor = MobileBankColors.dimGray,
                fontSize = MobileBankTextSizes.medium,
            )
            // The date box is pinned to the start edge, opposite the "to" label.
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                TextWithBackground(
                    Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickableWithoutInteraction {
                            // This opens the "to" sheet only. It does not touch the "from" sheet,
                            // so each row drives its own picker.
                            coroutineScope.launch { toDateBottomSheetState.show() }
                        },
                    // Falls back to the picker's current date when no end date is set
                    (state?.toDate ?: DateUtil.getDate(toDatePicker.persianDate.timestamp))!!,
                    MobileBankColors.acceptColor,
                    MobileBankColors.brightGray,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * The preview builds a state with only hour and minute fields set. The date text therefore depends
 * on the state's other defaults or on the two freshly built pickers.
 */
@Preview
@Composable
private fun TelreVanByDatePreview() {
    // The preview passes every parameter the function requires. The sheet states are created with
    // rememberModalBottomSheetState, so they survive recomposition while the preview runs.
    TelreVanByDate(
        state = DepositInvoiceBasicInformationViewState(
            startHour = "00",
            startMinute = "00",
            endHour = "23",
            endMinute = "59"
        ),
        isTimeEnabled = true,
        coroutineScope = rememberCoroutineScope(),
        fromTimeBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        fromDateBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        fromDatePicker = PersianDatePicker(),
        toDatePicker = PersianDatePicker(),
        toTimeBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        toDateBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onHourOptionEnabledChanged = {}
    )
}
