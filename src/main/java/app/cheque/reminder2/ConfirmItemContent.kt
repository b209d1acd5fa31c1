/*
 * Renders the confirm card that sits in one lazy-list item. The card holds a title with a styled
 * span, a locked field showing the reminder's date and time, a divider and a confirm button. The
 * button's spinner follows whether status is Loading, and whether it is enabled follows isEnabled.
 * A click sends an AddTimeConfirmStateEvent through onAction that carries the current times list
 * and the reminder info. Every value shown comes straight from the parameters, and no state is
 * held here.
 */
package app.cheque.reminder2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.components.selectDateAndTimeField
import app.ui.widgets.OkButtonWithIcon
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.divider
import cheque.reminder.event.PelmeLiaState as PelmeLiaUIState
import cheque.reminder.event.PelmeLiaConfirmStateEvent as PelmeLiaUIAction
import cheque.reminder.event.AddTimeConfirmStateEvent
import cheque.PelmeLiaTimeResponseDomainItem as ChequePickerInfo
import mob.banking.android.R
import reminder.ReminderInfo

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list's item block, as
 * ConfirmScreenContent does.
 */
@Composable
fun LazyItemScope.ConfirmItemContent(
    info: ReminderInfo,
    sheetState: ModalBottomSheetState,
    secondarySheetState: ModalBottomSheetState,
    status: PelmeLiaUIState,
    onAction: (action: PelmeLiaUIAction) -> Unit,
    items: List<ChequePickerInfo>,
    isEnabled: Boolean
) {
    // The white rounded background is applied before the 16 dp padding, so the padding sits inside
    // the card and the background fills the whole width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(PaddingDp.padding8)
            ).padding(
                PaddingValues(
                    all = DimenDp.dimen16
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth().padding(bottom = DimenDp.dimen25),
            text = stringResource(R.string.cheque_reminder_add_time_title).let { addTitle ->
                buildAnnotatedString {
                    append(addTitle)
                    // The offsets 12 and 25 count characters of whatever text the resource gives
                    // for the current locale, so the bold, caption-coloured run depends on that
                    // string's wording in each translation.
                    addStyle(
                        style = SpanStyle(
                            color = Colors2.captionColor,
                            fontWeight = FontWeight.Bold
                        ),
                        start = 12,
                        end = 25
                    )
                }
            },
            textAlign = TextAlign.Start,
            textColor = Colors2.titleColor
        )
        // The field is locked and has no close handler, so it only shows values already in info.
        // Its title is built only when date, hour and minute are all non-null, and otherwise it is
        // null. With no zero padding, hour 9 and minute 5 give "<date>:9:5".
        selectDateAndTimeField(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.cheque_reminder_added_time_title),
            isLocked = true,
            inputText = info.date,
            dateAndTimeTitle = info.date?.let { date ->
                info.hour?.let { hour -> info.minute?.let { minute -> "$date:$hour:$minute" } }
            },
            onClose = null,
            bottomSheetState = sheetState,
            actionSheetState = secondarySheetState
        )
        // Spacing is 10 dp above the divider and 25 dp below it, which matches the 25 dp gap under
        // the title.
        divider(
            top = DimenDp.dimen10,
            bottom = DimenDp.dimen25
        )
        // The colours are built from the palette values turned into ULong, which Color reads as
        // its packed colour value. The click lambda is remembered on status, onAction, items and
        // info, so it is rebuilt only when one of them changes and never acts on an old status or
        // list.
        OkButtonWithIcon(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.confirm_date_time),
            painter = painterResource(R.drawable.config_add),
            backgroundColor = Color(ColorPalette.colorSuccess.toULong()),
            pressedBackgroundColor = Color(ColorPalette.colorSuccessDark.toULong()),
            loading = status is PelmeLiaUIState.Loading,
            onClick = remember(status, onAction, items, info) {
                {
                    // While the state is Loading the click does nothing, which keeps a request
                    // from being sent twice; else the chosen date and time are added to the
                    // reminder's times (the view model's add-time event, for a new or an existing
                    // reminder alike).
                    when (status) {
                        PelmeLiaUIState.Loading -> Unit

                        else -> {
                            // The whole current times list goes with the request, so whoever
                            // handles the event gets both the existing times and the new one in a
                            // single action.
                            onAction(
                                AddTimeConfirmStateEvent(
                                    currentTimes = items,
                                    request = info
                                )
                            )
                        }
                    }
                }
            },
            enabled = isEnabled
        )
    }
}
