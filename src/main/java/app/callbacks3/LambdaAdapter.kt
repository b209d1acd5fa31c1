/*
 * Adapts a two-argument callback and unpacks the arguments according to kind. Kinds 2, 3, 6, 7 and
 * 8 pass two Strings, kinds 9 and 10 run delegate as composable content under a skip check and
 * trace section, and every other kind passes two Ints. Arguments of the wrong type make the casts
 * throw ClassCastException. Delegate's result is dropped, because invoke always returns Unit.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Wraps a two-argument callback. [kind] selects how the two arguments are unpacked
 * before they are passed on to [delegate].
 */
class LambdaAdapter(
    @JvmField val delegate: (Any?, Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            2, 3, 6, 7, 8 -> {
                val selectedHour = first as String
                val selectedMinute = second as String
                delegate(selectedHour, selectedMinute)
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed equal 2, the caller reports no change and the
                // composer may skip the content. For example, changed 2 gives 2 and leaves
                // skipping to the composer, while changed 0 or 1 always runs the content. Delegate
                // receives change flags 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2084821653, changed, -1,
                            "mobile.module.compose.components.JCMobileBankBackground.<anonymous> (Background.kt:23)"
                        )
                    }
                    // The content runs first; traceEventEnd then closes the section only while a trace
                    // is in progress (the R8 helper a_2.D merged these two steps).
                    if (run { delegate(composer, 0); isTraceInProgress() }) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                // Same skip and trace handling as kind 9, under a different trace key.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1657516100, changed, -1,
                            "mobile.module.compose.components.JCBottomSheetWithRetry.<anonymous>.<anonymous>.<anonymous> (JCBottomSheetWithRetry.kt:56)"
                        )
                    }
                    if (run { delegate(composer, 0); isTraceInProgress() }) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind not matched above lands here, so both arguments must be Ints.
                val firstValue = first as Int
                val secondValue = second as Int
                delegate(firstValue, secondValue)
            }
        }
        return Unit
    }
}
