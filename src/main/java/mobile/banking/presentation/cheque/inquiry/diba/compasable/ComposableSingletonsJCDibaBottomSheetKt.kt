/*
 * Holds two composable lambdas, each built once and kept as a field so every composition reuses
 * the same instance. Neither lambda draws anything: it only opens and closes a trace section while
 * a trace is being recorded, or skips its group when allowed.
 */
package mobile.banking.presentation.cheque.inquiry.diba.compasable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsJCDibaBottomSheetKt {

    /**
     * The first argument keys the lambda and is also the id passed to traceEventStart below.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            909765546,
            false,
            { composer: Composer, i: Int ->
                if ((i and 11 != 2) || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            909765546,
                            i,
                            -1,
                            "mobile.banking.presentation.cheque.inquiry.diba.compasable.ComposableSingletons\$JCDibaBottomSheetKt.lambda-1.<anonymous> (JCDibaBottomSheet.kt:145)"
                        )
                    }
                    if (isTraceInProgress()) {
                        // The end marker uses the same guard as the start, so each start gets
                        // exactly one end.
                        traceEventEnd()
                    }
                } else {
                    // Reached only when (i and 11) equals 2 and the composer is skipping: i = 2
                    // gives 2 and lands here, while i = 0 gives 0 and always runs the body. The
                    // group is kept as it was instead of being rerun.
                    composer.skipToGroupEnd()
                }
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as lambda-1 but with its own key, so the two groups stay distinct.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            777441801,
            false,
            { composer: Composer, i: Int ->
                if ((i and 11 != 2) || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            777441801,
                            i,
                            -1,
                            "mobile.banking.presentation.cheque.inquiry.diba.compasable.ComposableSingletons\$JCDibaBottomSheetKt.lambda-2.<anonymous> (JCDibaBottomSheet.kt:147)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as Function2<Composer, Int, Unit>
}
