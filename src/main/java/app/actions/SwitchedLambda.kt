/*
 * Selects one of several three-argument behaviours by an integer kind that is fixed at
 * construction, so one class can serve as any of them. Kinds 3 to 5 and every other value forward
 * their arguments to one of this file's private composable lambdas through invokeComposable. Kind
 * 1 builds a dual-surface processor bridge, and kinds 0 and 2 only check their arguments' types.
 * Every cast throws ClassCastException when an argument has another type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.camera.core.DynamicRange
import androidx.camera.core.CompositionSettings
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorBridge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.DimenDp
import mobile.module.compose.widgets.BoldTitleText
import mob.banking.android.R

/** Item content showing the customer conditions title. */
private val conditionsTitleItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(DimenDp.spacerWidth, DimenDp.spacing))
    BoldTitleText(
        Modifier.padding(bottom = DimenDp.spacing),
        stringResource(R.string.register_customer_conditions_title)
    )
}

/** Decoration box that centers an empty box before drawing the inner text field. */
private val centeredDecorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center, modifier = Modifier) {
    }
    innerTextField()
}

/** Factory for a modifier that requests focus once it enters the composition. */
private val requestInitialFocusFactory: @Composable Modifier.() -> Modifier = {
    val requester = remember { FocusRequester() }
    LaunchedEffect(requester) {
        // Effects run after the composition is applied, so the focusRequester modifier returned
        // below is already attached when focus is requested. The remembered requester as key keeps
        // this from rerunning on recomposition.
        requester.requestFocus()
    }
    focusRequester(requester)
}

/** Segment content that renders nothing for the given items. */
private val emptySegmentContent: @Composable (List<*>) -> Unit = {
}

// Composable lambdas are compiled to three-argument functions taking the composer and change flags.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(lambda: Any, p1: Any?, p2: Any?, p3: Any?): Any? =
    (lambda as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)

class SwitchedLambda(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // The text value is not kept, so this constructor always yields kind 4, the centered
    // decoration box.
    constructor(value: TextFieldValue) : this(4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds outside 0 to 5, such as 6 or -1, reach the else branch and render nothing.
        return when (kind) {
            0 -> {
                p1 as Int
                p2 as Int
                p3 as Int
                val lambda = ComposableSingletons.contentLambda
                Unit
            }
            // Unlike the other kinds, this returns a newly built object instead of Unit or a
            // lambda's result.
            1 -> DualSurfaceProcessorBridge.create(p1 as DynamicRange, p2 as CompositionSettings, p3 as CompositionSettings)
            2 -> { p1 as Applier<*>; p2 as SlotWriter; p3 as RememberManager; Unit }
            // Passes the arguments unchanged, so p1 must be the item scope the lambda expects,
            // followed by its composer and flags.
            3 -> invokeComposable(conditionsTitleItem, p1, p2, p3)
            4 -> invokeComposable(centeredDecorationBox, p1, p2, p3)
            5 -> invokeComposable(requestInitialFocusFactory, p1, p2, p3)
            else -> invokeComposable(emptySegmentContent, p1, p2, p3)
        }
    }
}
