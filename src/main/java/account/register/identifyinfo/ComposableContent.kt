/*
 * Draws one of three Compose layouts, chosen by an integer variant, from a function object that
 * takes a Composer and an Int of change flags. invoke casts both arguments and asks the composer
 * whether the body must run; otherwise it skips to the group end. The body is wrapped in trace
 * start and end calls when tracing is active. Variant 0 draws a clickable delete icon only for
 * non-null text, variant 1 draws a full-size retry layout, and every other value draws a centred
 * version-status column with an underlined link. The three constructor fields are the only state
 * and are only read.
 */
package account.register.identifyinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.actions.NavActionWrapper
import app.actions.StringHelpers
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.DecoratedText
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.TryAgainLayoutWithCaption

import mob.banking.android.R
import androidx.compose.foundation.clickable

/**
 * Callers must pass a Composer first and an Int second, since any other types make the casts in
 * invoke throw ClassCastException.
 */
class ComposableContent : (Any?, Any?) -> Any {

    /**
     * 0 selects the delete icon and 1 the retry layout. Any other value, including the 2 set by
     * the two-argument constructor, selects the version screen.
     */
    private val variant: Int
    /**
     * Wrapped in NavActionWrapper for the delete icon, passed unchanged as the retry action, or
     * called directly when the link text is tapped.
     */
    private val onClick: () -> Unit
    /**
     * In variant 0 only its nullness matters, while the last branch hands it, possibly null,
     * straight to DecoratedText.
     */
    private val text: String?

    constructor(variant: Int, onClick: () -> Unit, text: String?) {
        this.variant = variant
        this.onClick = onClick
        this.text = text
    }

    // Shortcut for variant 2
    constructor(onClick: () -> Unit, text: String?) {
        this.variant = 2
        this.onClick = onClick
        this.text = text
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // shouldExecute gets whether the low two flag bits differ from 2, plus bit 0. For
                // example, flags 2 gives false and 0, so the composer may skip, while flags 1
                // gives true and 1, reporting a change.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1140252025, flags, -1,
                            "mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationScreen.<anonymous>.<anonymous>.<anonymous> (EvrabexIdentifyInformationRoute.kt:366)"
                        )
                    }
                    // Both branches open a replace group under different keys, and the single
                    // endReplaceGroup below closes whichever one was opened. The icon and the
                    // empty case are therefore separate groups when text turns null or back.
                    if (text != null) {
                        composer.startReplaceGroup(351806369)
                        runContent(composer) {
                            // The description joins the delete command with the issue date title,
                            // and the click goes through NavActionWrapper rather than calling
                            // onClick directly.
                            Image(
                                painter = painterResource(R.drawable.bill_close_black),
                                contentDescription = StringHelpers.joinTwoStrings(
                                    stringResource(R.string.cmd_delete),
                                    stringResource(R.string.register_customer_identify_issue_date_title)
                                ),
                                modifier = (Modifier
                                        .width(Dimens.deleteIconWidth)
                                        .padding(horizontal = DimenDp.iconHorizontalPadding)).clickable(onClick = { NavActionWrapper(onClick, 19).invoke() })
                            )
                        }
                    } else {
                        // With null text nothing is drawn, but a group is still opened so the end
                        // call below stays balanced.
                        composer.startReplaceGroup(334823081)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping records no trace event and leaves the previous output in place.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -677805020, flags, -1,
                            "mobile.banking.presentation.common.VerticalPagingList.<anonymous> (VerticalPagingList.kt:61)"
                        )
                    }
                    // The retry layout shows text as its caption (empty when null).
                    runContent(composer) {
                        // Unlike the click in variant 0, onClick is handed over unwrapped.
                        TryAgainLayoutWithCaption(
                            modifier = Modifier.fillMaxSize(),
                            tryAgainText = text ?: "",
                            retryAction = onClick
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for variant 2 from the short constructor and for any value other than 0
                // and 1.
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1459197954, flags, -1,
                            "mobile.banking.presentation.appupdate.afterlogin.ui.CurrentVersionInformationScreen.<anonymous> (CurrentVersionInformationScreen.kt:39)"
                        )
                    }
                    runContent(composer) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = DimenDp.screenHorizontalPadding)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A fixed 70 dp app icon with no content description, centred above
                            // the title.
                            Image(
                                painter = painterResource(R.drawable.app_icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(start = 5.dp, end = 5.dp, bottom = DimenDp.iconBottomPadding)
                                    .size(70.dp)
                            )
                            TitleText(
                                modifier = Modifier.padding(start = 5.dp, end = 5.dp, bottom = DimenDp.textBottomPadding),
                                text = stringResource(R.string.version_is_update)
                            )
                            // Only the modifier, text, link colour and underline carry meaning
                            // here, and the click calls onClick directly. The remaining positional
                            // arguments are passed as zero or null.
                            DecoratedText(
                                (
                                    Modifier.padding(start = 5.dp, end = 5.dp, bottom = DimenDp.textBottomPadding)
                                ).clickable { onClick.invoke() },
                                text,
                                Colors2.linkText,
                                0,
                                0,
                                TextDecoration.Underline,
                                null,
                                0L,
                                0
                            )
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    // Runs composable content on the composer handed to invoke
    @Suppress("UNCHECKED_CAST")
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
