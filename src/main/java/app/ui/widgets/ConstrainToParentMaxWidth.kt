/*
 * Pins a composable to the parent's start and top and ends it at the anchor's start. Its
 * wrap-content width is capped at the current value of maxWidthState minus 50.
 */
package app.ui.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import kotlinx.coroutines.flow.StateFlow

class ConstrainToParentMaxWidth(
    private val anchorRef: ConstrainedLayoutReference,
    private val maxWidthState: StateFlow<Float>
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(anchorRef.start)
        // The flow's value is read each time the block runs. For example, a value of 300 gives a
        // cap of 250.dp.
        val maxAllowed = (maxWidthState.value - 50).dp
        scope.width = Dimension.preferredWrapContent.atMost(maxAllowed)
    }
}
