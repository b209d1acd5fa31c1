/*
 * Renders the from-date and to-date rows of a deposit invoice form, each a label at the end side
 * of a full-width box and a tappable value of fixed size at the start side. Each shown date comes
 * from the view state when it holds one, and otherwise from the matching PersianDatePicker's
 * calendar. So the state and the two pickers should describe the same dates. Tapping a value runs
 * a handler built from that row's date bottom sheet state and the shared coroutine scope.
 */
package currency.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.BottomSheetAction
import app.actions.StringHelpers
import app.picker.ui.PersianDatePicker
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import app.ui.widgets.divider
import app.ui.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.theme.MobileBankTextSizes
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import androidx.compose.foundation.clickable

/**
 * A null state is accepted, and each date then comes from its own picker calendar.
 */
@Composable
fun TelreVanByDate(
    state: DepositInvoiceBasicInformationViewState?,
    isEnabled: Boolean,
    coroutineScope: CoroutineScope,
    fromTimeBottomSheetState: ModalBottomSheetState,
    fromDateBottomSheetState: ModalBottomSheetState,
    fromDatePicker: PersianDatePicker,
    toDatePicker: PersianDatePicker,
    toTimeBottomSheetState: ModalBottomSheetState,
    toDateBottomSheetState: ModalBottomSheetState,
    onHourOptionEnabledChanged: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding separates this first row from what is above it. The bottom padding is
        // zero because the spacer after the box supplies the gap before the divider.
        Box(
            modifier = Modifier
                .padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen25,
                    bottom = 0.dp
                )
                .fillMaxWidth()
        ) {
            // The title and the value row share one Box, so they are placed independently and can
            // overlap if both are wide. The title is pinned to the end edge and the value to the
            // start edge, which Compose mirrors in right-to-left layouts.
            TitleText(
                text = stringResource(id = R.string.invoice_DateFrom),
                modifier = Modifier.align(Alignment.CenterEnd),
                textColor = Colors2.labelColor,
                fontSize = MobileBankTextSizes.medium,
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text is state.fromDate when both the state and that field are non-null.
                // Otherwise StringHelpers formats fromDatePicker.calendar, so a null state still
                // shows the picker's date.
                TextWithBackground(modifier = (Modifier
                            .height(38.dp)
                            .width(100.dp)).clickable(onClick = remember(coroutineScope, fromDateBottomSheetState) {
                            // The BottomSheetAction result is cast to a no-argument function
                            // because clickable takes a () -> Unit.
                            BottomSheetAction(
                                fromDateBottomSheetState,
                                coroutineScope
                            ) as () -> Unit
                        }),
                    text = state?.fromDate
                        ?: StringHelpers.displayTextOf(fromDatePicker.calendar),
                    fontSize = MobileBankTextSizes.large,
                    textColor = Colors2.textColor,
                    fontWeight = FontWeight.Bold,
                    backgroundColor = Colors2.backgroundColor
                )
            }
        }
        // Its width is zero and its height is dimen10Alt, so it adds only a vertical gap above the
        // divider.
        Spacer(modifier = Modifier.size(width = 0.dp, height = DimenDp.dimen10Alt))
        // The divider is inset by dimen16 on both sides, matching the horizontal padding of both
        // date rows.
        divider(
            start = DimenDp.dimen16,
            end = DimenDp.dimen16
        )
        // The top padding here is smaller than the first row's dimen25 because the divider already
        // separates the rows.
        Box(
            modifier = Modifier
                .padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen10Alt,
                    bottom = 0.dp
                )
                .fillMaxWidth()
        ) {
            // The layout matches the from-date row, and only the string resource and the date
            // sources differ.
            TitleText(
                text = stringResource(id = R.string.invoice_DateTo),
                modifier = Modifier.align(Alignment.CenterEnd),
                textColor = Colors2.labelColor,
                fontSize = MobileBankTextSizes.medium,
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keying on toDateBottomSheetState makes this value act on the to-date sheet, not
                // the from-date one. The text falls back to toDatePicker.calendar when the state
                // or state.toDate is null.
                TextWithBackground(modifier = (Modifier
                            .height(38.dp)
                            .width(100.dp)).clickable(onClick = remember(coroutineScope, toDateBottomSheetState) {
                            BottomSheetAction(
                                toDateBottomSheetState,
                                coroutineScope
                            ) as () -> Unit
                        }),
                    text = state?.toDate
                        ?: StringHelpers.displayTextOf(toDatePicker.calendar),
                    fontSize = MobileBankTextSizes.large,
                    textColor = Colors2.textColor,
                    fontWeight = FontWeight.Bold,
                    backgroundColor = Colors2.backgroundColor
                )
            }
        }
    }
}
