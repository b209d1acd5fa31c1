/*
 * A function object that holds five loosely typed values and an arity code, and runs one of three
 * composable bodies when invoked with an argument, a Composer and change flags. Arity 0 draws a
 * white card of time entries with an OK button. Arity 1 lays out the app's main content: a
 * fragment host view with a tiled background, with navigation composed over it. Any other arity
 * lists bill-id suggestions that start with the typed text. Each body casts the shared fields to
 * its own types first, so the values must match the body that the arity selects.
 */
package app.cheque.reminder2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import bill.otp.ui.BillIdSuggestionItem as billIdSuggestionItem
import cheque.PelmeLiaTimeResponseDomainItem
import app.cheque.ui.PelmeLiaTimeItem
import app.ui.components.LoadStateKind
import app.composables2.MobileBankAppState
import app.composables2.NavCallback
import app.compose.lambda.ComposeLambdaDispatch
import app.compose.lambda.DispatchAction
import app.dispatch.ActivityActionHandler
import app.loan.select.ActionLambda
import app.ui.lambdas.StringActionThunk
import mob.banking.android.R
import androidx.compose.ui.res.colorResource
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import app.navigation.NavigationUtils
import cheque.reminder.event.PelmeLiaState
import cheque.reminder.event.DeleteTimeLoadingState
import loan.event.NoneState
import app.compose.StateUpdater
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui2.BlockableFrameLayout
import app.ui.widgets.divider
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

/**
 * The fields argA to argE mean different things per arity, so a wrong pairing of values and arity
 * fails with a ClassCastException at the first cast.
 */
class ComposeContentLambda(
    val argA: Any?,
    val argB: Any?,
    val argC: Any?,
    val argD: Any?,
    val argE: Any?,
    val arity: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the arity-0 form. The parameters list argE before argD, but the delegation passes
     * them by name into the matching fields.
     */
    constructor(
        argA: List<*>,
        argB: PelmeLiaState,
        argC: Function1<*, *>,
        argE: PelmeLiaResponseDomainItem,
        argD: Function1<*, *>,
    ) : this(argA, argB, argC, argD, argE, 0)

    /**
     * The argument is ignored. An empty argA still draws the title, spacer and button.
     */
    private val pelmeLiaTimesContent: @Composable (Any?) -> Unit = {
        argA as List<*>
        argB as PelmeLiaState
        argC as Function1<*, *>
        argE as PelmeLiaResponseDomainItem
        argD as Function1<*, *>
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(PaddingDp.padding8),
                    color = Color.White,
                )
                .padding(PaddingValues(DimenDp.dimen16)),
        ) {
            TitleText(
                text = stringResource(R.string.cheque_reminder_added_time_header_title),
                textColor = Colors2.titleText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DimenDp.dimen25),
            )
            // A divider goes before the first entry and after every entry, so 3 entries give 4
            // dividers and an empty list gives none.
            argA.forEachIndexed { index, element ->
                val times = element as PelmeLiaTimeResponseDomainItem
                if (index == 0) {
                    divider()
                }
                // An entry shows Loading only when argB is a DeleteTimeLoadingState whose ids,
                // with null read as empty, contain this entry's id. For example, ids [4, 9] mark
                // entry 9 but not entry 5.
                PelmeLiaTimeItem(
                    Modifier,
                    times,
                    if (argB is DeleteTimeLoadingState && argB.ids.orEmpty().any { it ==
                            times.id }
                    ) LoadStateKind.Loading else LoadStateKind.None,
                    LoadStateKind.None,
                    remember(argE, argC, argD) {
                        // Keyed on argE, argC and argD, so the dispatcher is rebuilt only when one
                        // of those three values changes.
                        ComposeLambdaDispatch(
                            argE,
                            argC,
                            argD,
                        )
                    },
                )
                divider()
            }
            Spacer(modifier = Modifier.height(DimenDp.dimen25))
            // The remembered action is wrapped in a new lambda that discards its result to fit a
            // () -> Unit. The wrapper itself is rebuilt on each recomposition.
            OkButtonWithLoading(
                buttonText = stringResource(R.string.cmd_Ok),
                isLoading = argB == NoneState.INSTANCE,
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(argB, argC, argE, argA) {
                    DispatchAction(
                        argB,
                        argC,
                        argE,
                        argA,
                        11,
                    )
                }.let { action -> { action(); Unit } },
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
            )
        }
    }

    /**
     * p1 is padding from the enclosing layout. It is applied and then consumed, so children do not
     * pad for it again, and horizontal safe-drawing insets are padded on top of it.
     */
    private val appContent: @Composable (Any?) -> Unit = { p1 ->
        argA as MobileBankAppState
        argB as MobileScreens
        argD as ComposeActivityViewModel
        argE as ComposeActivity
        p1 as PaddingValues
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(p1)
                .consumeWindowInsets(p1)
                .windowInsetsPadding(WindowInsets.safeDrawing.only(
                    WindowInsetsSides.Horizontal)),
        ) {
            // Null means the current screen is not a top-level destination. This value drives both
            // inset handling and touch blocking below.
            val currentTopLevelDestination =
                argA.getCurrentTopLevelDestination()
            // On a top-level destination the top safe-drawing insets are consumed; otherwise an
            // all-zero inset is consumed, which leaves the insets unchanged.
            Box(
                modifier = if (currentTopLevelDestination != null) {
                    Modifier
                        .consumeWindowInsets(WindowInsets.safeDrawing
                            .only(WindowInsetsSides.Top))
                } else {
                    Modifier
                        .consumeWindowInsets(WindowInsets(
                            0,
                            0,
                            0,
                            0))
                },
            ) {
                // Holds the view created by the factory so that later compositions can set its
                // touch blocking. The first composition still reads null.
                var insets by remember {
                    mutableStateOf<BlockableFrameLayout?>(null)
                }
                val mobileBackgroundImg =
                    ImageBitmap.imageResource(R.drawable.background_image)
                // The factory runs when the view is created. Its write to the state lets the next
                // composition reach the view.
                AndroidView(
                    factory = { context ->
                        // The tabs' fragment container (the tab host, ComposeLambdaDispatch kind 26, adds into its id).
                        BlockableFrameLayout(context).apply { id = R.id.fragment_container_id }.also {
                            insets = it
                        }
                    },
                    modifier = Modifier.fillMaxSize().background(
                        remember(mobileBackgroundImg) {
                            // Remembered per bitmap, so the shader is not rebuilt on each
                            // recomposition. The image repeats on both axes to fill the view.
                            ShaderBrush(
                                ImageShader(mobileBackgroundImg,
                                    TileMode.Repeated,
                                    TileMode.Repeated))
                        },
                    ),
                )
                // Touches on the hosted view are blocked whenever the screen is not a top-level
                // destination. Nothing happens while the view is still null.
                insets?.blockTouches = currentTopLevelDestination == null

                // Composed after the AndroidView in the same Box, so navigation draws above it.
                // Each handler is remembered against the values it captures, so the passed
                // references stay stable across recompositions.
                NavigationUtils.MobileNavigation(
                    argA.navController,
                    argB,
                    argC,
                    argD,
                    (remember(argE) { ActivityActionHandler(argE, 1) })::invoke,
                    remember(argA) { NavCallback(argA, 0) },
                    (remember(argE, argA) {
                        ActionLambda(
                            13,
                            argE,
                            argA,
                        )
                    })::invoke,
                )
            }
        }
    }

    /**
     * argA holds the candidate ids, argB the typed text, argC the pick callback, argD an optional
     * per-id callback, and argE the menu's open flag.
     */
    @Suppress("UNCHECKED_CAST")
    private val billIdSuggestionsContent: @Composable (Any?) -> Unit = {
        argA as List<String>
        argB as TextFieldValue
        argC as Function1<*, *>
        argD as Function1<*, *>?
        argE as MutableState<*>
        val
                filterList =
            argA.filter {
                // Prefix match that ignores case. With text "ab", "AB12" matches but "cab" does
                // not, and empty text keeps every id.
                it.startsWith(argB.text,
                    ignoreCase = true)
            }
        filterList.forEach { billId: String ->
            billIdSuggestionItem(
                billId,
                remember(argC, billId) {
                    // As BillIdTextField's own row: the choice is handed up, then the menu closes.
                    {
                        (argC as (String) -> Unit)(billId)
                        (argE as MutableState<Boolean>).value = false
                    }
                },
                if (argD == null) ({ }) else remember(argD, billId) {
                    // Built only when argD is present. When it is null, an empty lambda is passed
                    // instead and is created anew on each composition.
                    StringActionThunk(7, billId, argD)
                } as () -> Unit,
            )
        }
    }

    /**
     * p2 must be the Composer and p3 the change flags as an Int, or the casts inside throw.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val content =
            when (
                arity
            ) {
                // Only the exact value 0 picks the time-entry card and only 1 picks the app
                // content; every other value, negative ones included, falls to the suggestion
                // list.
                0 -> pelmeLiaTimesContent
                1 -> appContent
                else -> billIdSuggestionsContent
            }
        // A composable lambda runs as a function of (argument, Composer, changed flags); it is
        // called through ComposableLambda, since a function-type cast takes it for its first arity (2).
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
        // Always returns Unit. Whatever the body returns is dropped.
        return Unit
    }
}
