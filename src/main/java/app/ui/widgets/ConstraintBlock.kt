package app.ui.widgets

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

// Places the element at the top start, ending before the anchor, at most 50 dp narrower than the width state.
class ConstraintBlock(
    val anchor: ConstrainedLayoutReference,
    val widthState: MutableFloatState,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // Ending at the anchor's start keeps the element from running under the anchor.
        scope.end.linkTo(anchor.start)
        // The width wraps its content but is capped at the width state minus 50 dp; for example, a
        // state value of 300 caps it at 250 dp.
        scope.width = Dimension.preferredWrapContent.atMost(
            (widthState.value - 50).dp
        )
    }
}
