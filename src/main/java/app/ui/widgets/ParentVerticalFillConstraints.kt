/*
 * Pins a composable's end to the parent end with a DimenDp.dimen8 margin. It links top and bottom
 * to the parent, which centers the composable vertically.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.DimenDp

object ParentVerticalFillConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(
            scope.parent.end,
            margin = DimenDp.dimen8
        )
        scope.top.linkTo(
            scope.parent.top,
        )
        scope.bottom.linkTo(
            scope.parent.bottom,
        )
    }
}
