/*
 * Lays out a single-line separator text and a content box inside a caller-supplied
 * ConstraintLayout scope, with the box placed after the text by a state-driven offset. Each
 * composition resets the scope, rebuilds both references and their constraints, and compares the
 * scope's helper hash from before and after. Only when the hash differs is onLayoutApplied
 * scheduled, to run once the composition is applied.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import mobile.module.compose.R

@Composable
fun DotLineConstraintContent(
    dotLineHelpersBinder: androidx.compose.runtime.MutableState<Unit>,
    context: androidx.constraintlayout.compose.ConstraintLayoutScope,
    onLayoutApplied: ActionCallback,
    dotLineOffsetX: androidx.compose.runtime.MutableFloatState,
    startingContent: @Composable () -> Unit
) {
    dotLineHelpersBinder.value = Unit

    with(context) {
        // Read before reset() so that the previous pass's value is still available for the
        // comparison at the end of this block.
        val previousCyclicGuardToken = helpersHashCode
        reset()

        val dotLine = createRef()
        val chain = createRef()

        Text(
            modifier = Modifier.constrainAs(dotLine) { centerVerticallyTo(chain) }.padding(horizontal = DimenDp.dimen4),
            text = stringResource(R.string.dot_Line),
            color = Colors2.separatorText,
            fontSize = TextStyles.separatorSize,
            maxLines = 1
        )

        Box(
            modifier = Modifier.constrainAs(chain) {
                // The box starts at the text's end and is bounded by the parent's end;
                // dotLineOffsetX is read as dp, so 12f gives a 12.dp start margin.
                linkTo(
                    start = dotLine.end,
                    startMargin = dotLineOffsetX.value.dp,
                    end = parent.end
                )
            },
            contentAlignment = Alignment.TopStart
        ) {
            startingContent()
        }

        if (previousCyclicGuardToken != helpersHashCode) {
            SideEffect(onLayoutApplied)
        }
    }
}
