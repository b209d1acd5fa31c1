/*
 * Renders one of five fixed card-screen fragments as a Compose content lambda that takes a
 * Composer and a change mask. The constructor fixes which fragment to draw (kind) and the
 * description text. invoke casts its two untyped arguments, wraps Content in a composable body and
 * runs it with the supplied composer. Content picks a branch by kind and asks the composer whether
 * the group must execute. It then either draws the widgets inside an optional trace span or skips
 * to the group end; the fields never change after construction.
 */
package pelvivio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.Function2 as SuspendAction
import mob.banking.android.R
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.JCKeyValue as keyValue

/**
 * Implements the two-argument function type, so it can be passed wherever a Composer-and-mask
 * content lambda is expected. The same instance can be invoked on every recomposition because it
 * only reads its two fields.
 */
class CardScreenLambda(
    text: AnnotatedString,
    kind: Int,
) : SuspendAction<Any?, Any?, Any?> {
    // Selects which screen's content this lambda renders.
    @JvmField
    val kind: Int = kind

    /**
     * Description shown beside the image in every branch. It is passed unchanged, so its spans and
     * styles decide how the row looks.
     */
    @JvmField
    val text: AnnotatedString = text

    /**
     * Both arguments arrive untyped and are cast straight away. Passing anything other than a
     * Composer and an Int fails with ClassCastException before anything renders. The result is
     * always Unit, whatever kind was drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The body runs inside the caller's composer; Content reads it back as currentComposer.
        val body: @Composable () -> Unit = { Content(currentComposer, changed) }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        return Unit
    }

    /**
     * Every branch follows the same pattern. shouldExecute decides from the mask whether the body
     * must run. If it must, the widgets are emitted between traceEventStart and traceEventEnd;
     * otherwise skipToGroupEnd keeps the composition in step without drawing anything.
     */
    @Composable
    private fun Content(composer: Any?, changed: Any?): Any? {
        // Both casts throw ClassCastException on wrong types. invoke passes the current composer
        // and the Int it received, so these casts hold when called from there.
        val c = composer as Composer
        val mask1 = changed as Int
        when (kind) {
            0 -> {
                // The first argument is true unless the low two bits of the mask equal 2. For
                // example, mask 2 gives (2 and 3) = 2, which is false, so the composer may skip if
                // it is skipping. Mask 1 gives 1, which is true, so the body runs.
                if (c.shouldExecute((mask1 and 3) != 2, mask1 and 1)) {
                    // The trace span is only opened while a trace is in progress. It carries this
                    // branch's own fixed key and name, so each kind shows up separately in traces.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1649015,
                            mask1,
                            -1,
                            "mobile.banking.presentation.card.pin.pin1.ui.PelviVioScreen.<anonymous>.<anonymous>.<anonymous> (PelviVioRoute.kt:135)",
                        )
                    }
                    // Integer.MAX_VALUE is passed as maxLines, so the description is never
                    // truncated by line count; the text alignment, colour, size and weight keep
                    // the widget's defaults (the decompiled call's default mask).
                    HorizontalImageWithDescription(
                        Modifier
                            .padding(
                                start = DimenDp.dimen16,
                                top = DimenDp.dimen16,
                                end = DimenDp.dimen24,
                                bottom = DimenDp.dimen16,
                            ),
                        Arrangement.End,
                        Alignment.Companion.CenterVertically,
                        text,
                        maxLines = Integer.MAX_VALUE,
                        image = painterResource(R.drawable.person_multicolor),
                        iconStartPadding = DimenDp.dimen10Alt,
                        imageWidth = DimenDp.dimen20Alt,
                        imageHeight = DimenDp.dimen20Alt,
                    )
                    // The end call is guarded by the same check as the start call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when the mask reports no change and the composer is skipping. The row
                    // emitted earlier stays as it was.
                    c.skipToGroupEnd()
                }
            }
            // Same layout as kind 0, except the image is a fixed 20.dp square instead of
            // DimenDp.dimen20Alt.
            1 -> {
                if (c.shouldExecute((mask1 and 3) != 2, mask1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1541376210,
                            mask1,
                            -1,
                            "mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultScreen.<anonymous>.<anonymous>.<anonymous> (IssueCardActivationResultRoute.kt:96)",
                        )
                    }
                    HorizontalImageWithDescription(
                        Modifier
                            .padding(
                                start = DimenDp.dimen16,
                                top = DimenDp.dimen16,
                                end = DimenDp.dimen24,
                                bottom = DimenDp.dimen16,
                            ),
                        Arrangement.End,
                        Alignment.Companion.CenterVertically,
                        text,
                        maxLines = Integer.MAX_VALUE,
                        image = painterResource(R.drawable.person_multicolor),
                        iconStartPadding = DimenDp.dimen10Alt,
                        imageWidth = 20.dp,
                        imageHeight = 20.dp,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Kind 2 draws exactly what kind 0 draws; only the trace key and name differ.
            2 -> {
                if (c.shouldExecute((mask1 and 3) != 2, mask1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -25704842,
                            mask1,
                            -1,
                            "mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinScreen.<anonymous>.<anonymous>.<anonymous> (IssueCardSecondPinRoute.kt:135)",
                        )
                    }
                    HorizontalImageWithDescription(
                        Modifier
                            .padding(
                                start = DimenDp.dimen16,
                                top = DimenDp.dimen16,
                                end = DimenDp.dimen24,
                                bottom = DimenDp.dimen16,
                            ),
                        Arrangement.End,
                        Alignment.Companion.CenterVertically,
                        text,
                        maxLines = Integer.MAX_VALUE,
                        image = painterResource(R.drawable.person_multicolor),
                        iconStartPadding = DimenDp.dimen10Alt,
                        imageWidth = DimenDp.dimen20Alt,
                        imageHeight = DimenDp.dimen20Alt,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Dialog variant: it is full width with only top padding and uses a different icon
            // sized by the Dimens dialog values. A spacer and two key-value rows follow the icon
            // row.
            3 -> {
                if (c.shouldExecute((mask1 and 3) != 2, mask1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            4797399,
                            mask1,
                            -1,
                            "mobile.module.compose.components.dialog.ComposableSingletons\$MobileDialogKt.lambda\$-1017488179.<anonymous>.<anonymous> (MobileDialog.kt:405)",
                        )
                    }
                    // Arrangement.Absolute.Right places content at the right edge regardless of
                    // layout direction. Arrangement.End in the other branches flips to the left
                    // under right-to-left layout.
                    HorizontalImageWithDescription(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = DimenDp.dimen16),
                        Arrangement.Absolute.Right,
                        Alignment.Companion.CenterVertically,
                        text,
                        maxLines = Integer.MAX_VALUE,
                        image = painterResource(mobile.module.compose.R.drawable.ic_refresh_view),
                        iconStartPadding = DimenDp.dimen10Alt,
                        imageWidth = Dimens.dialogIconWidth,
                        imageHeight = Dimens.dialogIconHeight,
                    )
                    // Separates the icon row from the key-value rows below it.
                    Spacer(Modifier.height(DimenDp.dimen25))
                    // Labels and values are fixed literals that depend on neither text nor kind,
                    // so this branch always shows the same two rows.
                    keyValue(Modifier, "شماره کارت", value = "۵۰۲۲ ۲۹۱۰ ۹۸۲۱ ۹۸۱۰")
                    // Only the second row gets a 12.dp top offset, which spaces it from the first
                    // row.
                    keyValue(Modifier
                            .padding(top = 12.dp), "سپرده فرعی", value = "۱۰.۲۸۹.۷۶۵۴۵۶۲.۱")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind other than 0 to 3, including negative values, lands here. Its widgets
                // match kind 1, with a fixed 20.dp image.
                if (c.shouldExecute((mask1 and 3) != 2, mask1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            234381860,
                            mask1,
                            -1,
                            "mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultScreen.<anonymous>.<anonymous>.<anonymous> (IssueNewCardResultRoute.kt:138)",
                        )
                    }
                    HorizontalImageWithDescription(
                        Modifier
                            .padding(
                                start = DimenDp.dimen16,
                                top = DimenDp.dimen16,
                                end = DimenDp.dimen24,
                                bottom = DimenDp.dimen16,
                            ),
                        Arrangement.End,
                        Alignment.Companion.CenterVertically,
                        text,
                        maxLines = Integer.MAX_VALUE,
                        image = painterResource(R.drawable.person_multicolor),
                        iconStartPadding = DimenDp.dimen10Alt,
                        imageWidth = 20.dp,
                        imageHeight = 20.dp,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
        // Unit is returned for every kind, whether the body ran or was skipped.
        return Unit
    }
}
