/*
 * Stateless helpers that each do one small step of Compose work: building or extending strings,
 * folding a value's hash into a running hash, null-checking arguments, pushing values into the
 * node a Composer is building, measuring a child into a list, recording inspector properties and
 * restoring a draw context. The object has no fields, so its methods share no state. Builders
 * passed in are changed in place, and a returned String holds the builder's whole content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.camera.core.impl.utils

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.function.SuspendAction
import app.function.ValueCallback
import kotlin.jvm.internal.Intrinsics

object ComposeUpdaters {
    /**
     * Throws, labelled with name, if the string is null, then returns all of the builder's
     * content, not only the new character.
     */
    fun appendCharAndCheck(builder: StringBuilder, value: Char, name: String): String {
        builder.append(value)
        val result = builder.toString()
        Intrinsics.checkNotNullExpressionValue(result, name)
        return result
    }

    /**
     * For a=2, b=3, c=1, d=4 this gives (6 + 1) * 4 = 28.
     */
    fun scaleAndOffset(a: Float, b: Float, c: Float, d: Float): Float {
        return (a * b + c) * d
    }

    fun newBuilderWith(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    fun appendAfterNullChecksFunction(
        value: CharSequence?,
        name: String,
        callback: ValueCallback?,
        name2: String,
        suffix: CharSequence
    ): StringBuilder {
        // Each check throws on null, naming the parameter by name or name2; the returned builder
        // holds only suffix.
        Intrinsics.checkNotNullParameter(value, name)
        Intrinsics.checkNotNullParameter(callback, name2)
        return StringBuilder().append(suffix)
    }

    fun invokeWithSum(a: Int, b: Int, callback: ValueCallback) {
        callback.invoke(a + b)
    }

    fun invokeAndCheckTrace(composer: Composer, value: Int, action: SuspendAction): Boolean {
        action.invoke(composer, value)
        // The trace flag is read after action returns, so it reflects the state at that point.
        return isTraceInProgress()
    }

    fun hashLongCombine(seed: Int, prime: Int, value: Long): Int {
        // The hash is added to seed before multiplying: value 5L, seed 2, prime 31 give (5 + 2) *
        // 31 = 217; larger products wrap around in Int arithmetic.
        return (value.hashCode() + seed) * prime
    }

    fun hashIntCombine(value: Int, seed: Int, prime: Int): Int {
        return (value.hashCode() + seed) * prime
    }

    fun hashFloatCombine(value: Float, seed: Int, prime: Int): Int {
        return (value.hashCode() + seed) * prime
    }

    fun hashBooleanCombine(seed: Int, prime: Int, value: Boolean): Int {
        // A Boolean hashes to 1231 for true and 1237 for false, so true with seed 0 and prime 31
        // gives 38161.
        return (value.hashCode() + seed) * prime
    }

    fun concatWithPrefix(value: Any?, prefix: String): String {
        // A null value is appended as the text null.
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatTwoToBuilder(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    fun concatStringIntChar(prefix: String, value: Int, suffix: Char): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun concatThreeStrings(first: String, second: String, third: String): String {
        return first + second + third
    }

    fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendDpString(builder: StringBuilder, name: String, dp: Float) {
        // The Dp text is written first and name after it, the same order as in appendColorString.
        builder.append(Dp(dp).toString())
        builder.append(name)
    }

    fun appendStringAndChar(builder: StringBuilder, value: String, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendColorString(value: Long, name: String, builder: StringBuilder) {
        // The Long's bits are reused unchanged as the packed colour value.
        builder.append(Color(value.toULong()).toString())
        builder.append(name)
    }

    fun hashDpCombine(dp: Float, seed: Int, prime: Int): Int {
        return (Dp(dp).hashCode() + seed) * prime
    }

    fun hashColorCombine(seed: Int, prime: Int, value: Long): Int {
        return (Color(value.toULong()).hashCode() + seed) * prime
    }

    fun invokeAndEndNode(composer: Composer, value: Int, action: SuspendAction): Boolean {
        action.invoke(composer, value)
        // Runs only after action, closing a node that must already have been started on this
        // composer.
        composer.endNode()
        return isTraceInProgress()
    }

    fun appendAfterNullChecksPair(
        value: CharSequence?,
        name: String,
        value2: CharSequence?,
        name2: String,
        suffix: CharSequence
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(value, name)
        Intrinsics.checkNotNullParameter(value2, name2)
        return StringBuilder().append(suffix)
    }

    internal fun updateRememberedAndApply(
        action: ComposeUiNode.(Int) -> Unit,
        value: Int,
        composer: Composer,
        key: Int
    ) {
        // Stores value in the composer's slot without comparing it to the earlier one; key is the
        // argument action receives on the current node.
        composer.updateRememberedValue(value)
        composer.apply(key, action)
    }

    fun appendFourStrings(
        builder: StringBuilder,
        first: String,
        second: String,
        third: String,
        fourth: String
    ): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    internal fun updateNodeSetters(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        composer1: Composer,
        map: CompositionLocalMap
    ): ComposeUiNode.(Int) -> Unit {
        // Updater.set applies a setter only when inserting or when the value differs from the
        // remembered one; the two calls may target different composers.
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer1).set(map, companion.SetResolvedCompositionLocals)
        // The composite-key setter is returned unapplied, in the shape updateRememberedAndApply
        // takes as its action.
        return companion.SetCompositeKeyHash
    }

    fun measureAndCollect(
        measurable: Measurable,
        constraints: Long,
        placeables: ArrayList<Placeable>,
        index: Int,
        step: Int
    ): Int {
        // constraints is the packed Long form of Constraints; the result advances a loop index, so
        // index 2 and step 1 give 3.
        placeables.add(measurable.measure(Constraints(constraints)))
        return index + step
    }

    fun addDpInspectorProperty(
        dp: Float,
        sequence: ValueElementSequence,
        name: String,
        info: InspectorInfo
    ): ValueElementSequence {
        sequence.set(name, Dp(dp))
        // Returns info's own property sequence, which need not be the one just written to.
        return info.properties
    }

    fun addBooleanInspectorProperty(
        flag: Boolean,
        sequence: ValueElementSequence,
        name: String,
        info: InspectorInfo
    ): ValueElementSequence {
        sequence.set(name, flag)
        return info.properties
    }

    fun appendAfterNullChecksComposable(
        value: CharSequence?,
        name: String,
        action: SuspendAction?,
        name2: String,
        suffix: CharSequence
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(value, name)
        Intrinsics.checkNotNullParameter(action, name2)
        return StringBuilder().append(suffix)
    }

    fun restoreAndSetSize(context: DrawContext, size: Long) {
        // restore pops a saved canvas state, so a save must come first; the size is then set from
        // its packed Long form.
        context.canvas.restore()
        context.size = Size(size)
    }
}
