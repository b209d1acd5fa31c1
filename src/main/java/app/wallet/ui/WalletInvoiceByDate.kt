/*
 * Renders a from/to date range for a wallet invoice inquiry as two rows, each pairing a label with
 * a tappable date chip, separated by a spacer and divider. Each chip shows the date stored in the
 * inquiry state's request when present, otherwise the display text of the matching
 * PersianDatePicker's calendar. Tapping a chip runs a BottomSheetAction built from the caller's
 * coroutine scope and that row's date sheet state, so the caller owns both the sheet states and
 * the pickers whose calendars supply the fallback text.
 */
package app.wallet.ui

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
import androidx.compose.foundation.clickable
import app.ui.widgets.divider
import app.ui.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.theme.MobileBankTextSizes
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState

/**
 * State may be null; then both chips fall back to their picker calendars. The date sheet states
 * and pickers must belong to the same row, since each chip reads one picker and opens one sheet.
 */
@Composable
fun WalletInvoiceByDate(
    state: WalletInvoiceInquiryViewState?,
    flag: Boolean,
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
        horizontalAlignment = Alignment.Start,
    ) {


        // The label and the chip share this full-width box and are aligned to opposite ends, so
        // they sit on one line without a Row splitting the width.
        Box(
            modifier = Modifier
                .padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen25,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            Alignment.TopStart
        ) {
            // Aligned to CenterEnd so the label sits at the opposite edge from the chip, which is
            // placed at CenterStart.
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.invoice_DateFrom),
                textColor = Colors2.labelColor,
                fontSize = MobileBankTextSizes.medium
            )

            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The fixed 100 by 38 dp size keeps both chips the same width whatever date text
                // they show. The text prefers the request's startDate; if that or the whole state
                // is null, the picker's calendar is formatted instead, and the non-null assertion
                // throws if both are null.
                TextWithBackground(
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickable(onClick =
                            remember(coroutineScope, fromDateBottomSheetState) {
                                // Wrapped in remember keyed on the scope and sheet state, so the
                                // same click action is reused across recompositions and rebuilt
                                // only when either changes. The 1 passed here differs from the 2
                                // used by the other chip.
                                BottomSheetAction(coroutineScope, fromDateBottomSheetState, 1) as () -> Unit
                            },
                        ),
                    text =
                        (state?.request?.startDate ?: StringHelpers.displayTextOf(fromDatePicker.calendar))!!
                    ,
                    textColor = Colors2.textColor,
                    backgroundColor = Colors2.backgroundColor,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Zero width, so it only adds vertical space between the from row and the divider.
        Spacer(modifier = Modifier.size(0.dp, DimenDp.dimen10Alt))

        divider(start = DimenDp.dimen16, end = DimenDp.dimen16)


        // Top padding is the smaller dimen10Alt rather than dimen25, because the divider above
        // already separates this row from the first.
        Box(
            modifier = Modifier
                .padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen10Alt,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.invoice_DateTo),
                textColor = Colors2.labelColor,
                fontSize = MobileBankTextSizes.medium
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                TextWithBackground(
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickable(onClick =
                            remember(coroutineScope, toDateBottomSheetState) {
                                // Same pattern as the from chip, but keyed on and opening the
                                // end-date sheet state.
                                BottomSheetAction(coroutineScope, toDateBottomSheetState, 2) as () -> Unit
                            }
                        ),
                    text =
                        (state?.request?.endDate
                            ?: StringHelpers.displayTextOf(toDatePicker.calendar))!!
                    ,
                    textColor = Colors2.textColor,
                    backgroundColor = Colors2.backgroundColor,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
