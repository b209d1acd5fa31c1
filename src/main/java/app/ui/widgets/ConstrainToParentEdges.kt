/*
 * Pins a constrained layout to the parent's end edge with a dimen16 margin and to both its top and
 * bottom, which centres it vertically.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.DimenDp

object ConstrainToParentEdges : ValueCallback<ConstrainScope> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = DimenDp.dimen16
        )
        scope.top.linkTo(
            anchor = scope.parent.top
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom
        )
    }
}
