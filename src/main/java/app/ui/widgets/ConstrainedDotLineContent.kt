/*
 * Lays out a dot glyph and a StatusText title inside a caller's ConstraintLayout scope. The scope
 * is reset and its references are recreated on every composition. The caller's onSideEffect runs
 * after composition only when the scope's helper hash code changed during this pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package app.ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.Colors2
import mobile.module.compose.R

@Composable
fun ConstrainedDotLineContent(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onSideEffect: () -> Unit,
    viewModelAction: t8.h1_2<*>,
    text: String,
    startMargin: Long,
    endMargin: Long
) {

    state.value = Unit
    // Captured before reset, so the check at the end can tell whether defining constraints in this
    // pass changed the helpers.
    val initialHelpersHashCode = scope.helpersHashCode
    // Reset lets the createRef calls below start again from the scope's first reference on each
    // recomposition.
    scope.reset()

    val dot = scope.createRef()
    val textTitle = scope.createRef()

    Text(
        modifier = with(scope) {
            // The dot is constrained only against the title, and the title against the dot, so the
            // pair is positioned together.
            Modifier.constrainAs(dot) {

                centerTo(textTitle)
                end.linkTo(textTitle.start, margin = 0.dp)
            }
        }
            .padding(horizontal = 4.dp),
        text = stringResource(R.string.dot_Line),
        color = Colors2.dotLine,
        fontSize = 14.sp,
        maxLines = 1,
    )

    StatusText(
        with(scope) {
            // The title's constraints come from ConstrainToParentMaxWidth, which gets the dot
            // reference and viewModelAction cast unchecked to StateFlow<Float>.
            Modifier.constrainAs(
                textTitle
            )
            {

                ConstrainToParentMaxWidth(dot, viewModelAction as kotlinx.coroutines.flow.StateFlow<Float>)

            }
        },
        text = text,
        startMargin = startMargin,
        endMargin = endMargin

    )


    if (scope.helpersHashCode != initialHelpersHashCode) {
        // Helpers changed while defining constraints; notify the caller once after composition
        SideEffect (onSideEffect)

    }


}
