// Measurer2, ConstraintLayoutScope() and ConstraintSetForInlineDsl are only published for inline use
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.cardexpire

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import kotlin.Unit
import deposit.login.screen.ConstraintMeasurePolicy
import deposit.login.screen.DesignInfoLambda
import deposit.login.screen.ToggleStateLambda
import kotlin.Function1 as ValueCallback
import account.status.ActivationMode

/**
 * Builds a full-width constraint layout by hand from remembered parts: a Measurer2, one scope, and
 * a constraint set built on that scope feed ConstraintMeasurePolicy, and the scope's content gets
 * the visibility, activation state and switch callback.
 */
@Composable
fun JCZaltano(
    visible: Boolean,
    activationState: ActivationMode,
    onZaltanoSwitchChange: ValueCallback<Any?, Unit>
) {
    val modifier = Modifier.fillMaxWidth()

    val localDensity = LocalDensity.current
    // remember has no key, so the density captured on first composition stays in this measurer
    // even if LocalDensity later changes.
    val measurer = remember { Measurer2(localDensity) }
    // cs is built on this same scope instance and the content is drawn on it, so both must keep
    // using this one remembered object.
    val container = remember { ConstraintLayoutScope() }
    // Starts false and is not read here; it is handed to both the measure policy and
    // jcStateLambda.
    val jcZaltanoSwitcher = remember { mutableStateOf(false) }
    val cs = remember {
        ConstraintSetForInlineDsl(container)
    }
    // Created and stored by the helper only on first composition
    val jcZaltanoConstraintSet = currentComposer.rememberedValue().let { remembered ->
        if (remembered == Composer.Empty) mutableStateOf(Unit, neverEqualPolicy()).also { currentComposer.updateRememberedValue(it) } else remembered
    } as MutableState<Unit>
    // Rebuilt only when measurer changes; the constant key has no effect on when this runs again.
    val measurePolicy =
        remember(measurer, 257) {
            // The policy and jcStateLambda must share jcZaltanoSwitcher and cs so a toggle from
            // the content triggers a new measure.
            ConstraintMeasurePolicy(
                jcZaltanoConstraintSet,
                measurer,
                cs,
                1,
                jcZaltanoSwitcher,
            )
        }
    val jcStateLambda = remember { ToggleStateLambda(jcZaltanoSwitcher, cs, 1) }
    // Keyed on measurer like the policy, so both are rebuilt together; the result is used as the
    // layout's semantics properties.
    val emptyLambda = remember(measurer) { DesignInfoLambda(measurer, 1) }

    // MultiMeasureLayout lets the policy measure children more than once per pass;
    // jcZaltanoConstraintSet uses neverEqualPolicy, so writing Unit to it still counts as a
    // change.
    MultiMeasureLayout(
        modifier = modifier.semantics(properties = emptyLambda),
        content = {
            // The constraint layout's body (ConstraintLayoutContent), on the remembered scope.
            container.ConstraintLayoutContent(
                jcZaltanoConstraintSet,
                container,
                jcStateLambda,
                activationState,
                visible,
                onZaltanoSwitchChange
            )
        },
        measurePolicy = measurePolicy
    )
}
