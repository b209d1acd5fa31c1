/*
 * Draws a resend-code line whose behaviour depends entirely on the caller's timerState. The left
 * area fires onResendOTPClick only in Idle and shows a spinner in Loading. Only in Show does a
 * right area appear, holding the countdown text and a timer icon. The caller owns both the timer
 * string and the state, so it must move the state between Idle, Loading and Show and refresh the
 * timer text itself.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widgets.LoadState2 as TimerState

@Composable
fun JCResendOTPWithTimer(
    modifier: Modifier = Modifier,
    resendOTPTitle: String = stringResource(R.string.resend_code),
    resendOTPColor: Color = MobileBankColors.valueColor,
    resendOTPFontSize: TextUnit = MobileBankTextSizes.small,
    timer: String,
    otpTimerTitle: String = stringResource(R.string.remaining_time),
    otpTimerColor: Color = MobileBankColors.valueColor,
    otpTimerFontSize: TextUnit = MobileBankTextSizes.small,
    timerState: TimerState,
    onResendOTPClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; paired below with a null indication so
    // tapping the title gives no press ripple.
    val sources = remember { MutableInteractionSource() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 2 against the timer row's weight 3 splits the width two fifths to three fifths in
        // Show; in the other states this is the only weighted child, so it takes all remaining
        // width.
        Row(
            modifier = Modifier.weight(2f).clickableWithoutInteraction {
                // Taps in Loading or Show do nothing, so a new code cannot be requested while one
                // is being sent or the countdown is running.
                if (timerState == TimerState.Idle) {
                    onResendOTPClick()
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty title hides the spinner as well, because the spinner sits inside this
            // check.
            if (resendOTPTitle.isNotEmpty()) {

                    // The text repeats the Idle check in its own clickable, so a tap landing on
                    // the text follows the same rule; outside Idle it switches to the placeholder
                    // colour to look disabled.
                    Text(
                        modifier = Modifier.clickable(onClick = { if (timerState == TimerState.Idle) onResendOTPClick() }, interactionSource = sources, indication = null,).testTag("resend_otp_text"),
                        textAlign = TextAlign.Left,
                        text = resendOTPTitle,
                        color = if (timerState == TimerState.Idle) resendOTPColor else MobileBankColors.placeHolderTextColor,
                        fontSize = resendOTPFontSize
                    )
                // Shown to the right of the title only while Loading.
                if (timerState == TimerState.Loading) {
                    CircularProgressIndicator(
                        color = Color.Gray, modifier = Modifier
                            .padding(
                                start = MobileBankPaddings.extraShortSpace
                            )
                            .size(MobileBankWidgetSizes.smallProgressIndicator)
                            .align(Alignment.CenterVertically).testTag("otp_progress"), strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
                    )
                }
            }
        }

        // The countdown block is composed only in Show; in Idle and Loading the right side stays
        // empty.
        if (timerState == TimerState.Show) {
            Row(
                modifier = Modifier.weight(3f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                if (otpTimerTitle.isNotEmpty()) {
                    // Built as timer, then " :", then the title; with timer "01:59" the text
                    // starts "01:59 :" followed by the title.
                    Text(
                        modifier = Modifier.padding(end = MobileBankPaddings.smallInternalWidgetsPadding).testTag("timer_text"),
                        textAlign = TextAlign.Right,
                        text = "$timer :$otpTimerTitle",
                        color = otpTimerColor,
                        fontSize = otpTimerFontSize
                    )
                }
                // Kept even when the title is empty; a null contentDescription means accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_timer),
                    contentDescription = null, modifier = Modifier.padding(top = MobileBankPaddings.extraShortSpace)
                )
            }
        }
    }
}

/**
 * Stacks one instance per state with the same timer value so the three layouts can be compared;
 * only the Show instance actually displays "01:59".
 */
@Composable
private fun JCResendOTPWithTimerPreview(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JCResendOTPWithTimer(
            timer = "01:59",
            timerState = TimerState.Idle,
            onResendOTPClick = {}
        )

        JCResendOTPWithTimer(
            timer = "01:59",
            timerState = TimerState.Loading,
            onResendOTPClick = {}
        )

        JCResendOTPWithTimer(
            timer = "01:59",
            timerState = TimerState.Show,
            onResendOTPClick = {}
        )
    }
}
