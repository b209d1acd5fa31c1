package app.ui.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the element 8dp from the parent's end, or 8dp after [anchor], and centers it vertically in the parent.
 */
class EndAnchorConstraint(val isEnd:Boolean, val anchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    /**
     * Receiving ConstrainScope lets an instance be passed wherever a constrainAs block is
     * expected.
     */
    override fun invoke(scope: ConstrainScope) {
        // When isEnd is true, anchor is never read.
        if(isEnd) scope.end.linkTo(scope.parent.end, 8.dp)
        else scope.start.linkTo(anchor.end, 8.dp)
        scope.centerVerticallyTo(scope.parent)
    }
}
