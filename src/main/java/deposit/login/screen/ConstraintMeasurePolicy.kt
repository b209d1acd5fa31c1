/*
 * Measures and places the children of a ConstraintLayout by handing them to a Measurer2 together
 * with an inline-DSL constraint set. The file-level suppression lets this code reach library
 * members marked internal, such as Measurer2 and its performMeasure and performLayout. In each
 * measure pass the policy reads passwordEmpty, has the measurer measure the children into a fresh
 * map, and reads passwordInput. It then reports the returned size to layout and places the
 * children from that same map during placement. The type value picks a branch of the when, but all
 * nine branches run identical steps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package deposit.login.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy that executes ConstraintLayout measurement.
 *
 * Both states are read during measurement so that their changes trigger a new measurement.
 */
internal class ConstraintMeasurePolicy(
    val passwordEmpty: MutableState<*>,
    val measurer: Measurer2,
    val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    val type: Int,
    val passwordInput: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Runs once per measure pass with the children in measurables and the parent's constraints.
     * The returned MeasureResult carries the width and height that performMeasure produced, plus a
     * placement block that runs later, in the placement phase.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult =
        when (type) {
            // Branches 0 through 7 and else are written out separately but share the same body, so
            // any change to the measuring steps has to be repeated in every branch to keep them in
            // step.
            0 ->
                with(measurer) {
                    // A new, empty map is made on every pass, so placeables from an earlier pass
                    // are never reused; performMeasure receives this instance, and the same
                    // instance is later handed to performLayout.
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    // The value is discarded and only the read matters. Because the read happens
                    // in the measure block rather than the placement block, a change to this state
                    // invalidates measurement, not just placement.
                    passwordEmpty.value
                    // Inside with(measurer), performMeasure resolves to the measurer's member,
                    // while layoutDirection comes from the enclosing MeasureScope. The final
                    // argument, 0x0101, is the same in every branch.
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    // Read after performMeasure and before layout, still inside the measure block,
                    // so a change to passwordInput also requests a fresh measurement; moving this
                    // read into the layout lambda would make it track placement only.
                    passwordInput.value
                    // The node reports exactly the size performMeasure returned; for example, a
                    // result of 360 by 640 is passed on as width 360 and height 640, whatever
                    // positions the children end up in.
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        // Placement must follow performMeasure, because it reads the placeables
                        // that the measure step stored in the shared map and positions the
                        // children from them.
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }

            1 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            2 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            3 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            4 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            5 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            6 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            7 ->
                with(measurer) {
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
            else ->
                with(measurer) {
                    // Catches every type outside 0 to 7, including negative values, and runs the
                    // same steps, so no value of type leaves the when without a result.
                    val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
                    passwordEmpty.value
                    val outerLayoutSize =
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSetForInlineDsl,
                            measurables,
                            placeables,
                            0x0101
                        )
                    passwordInput.value
                    layout(outerLayoutSize.width, outerLayoutSize.height) {
                        // As in every branch, this block runs only when the node is placed, which
                        // happens after measure has already returned the result.
                        performLayout(
                            measurables,
                            placeables,
                        )
                    }
                }
        }
}
