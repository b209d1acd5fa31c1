/*
 * Places a composable after layoutRef's end and matches layoutRef's top and bottom. It then
 * stretches the composable to the parent's end.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import app.theme.Dimens

class ConstrainToReferenceEdges(
    private val layoutRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            layoutRef.end,
        )
        scope.top.linkTo(
            layoutRef.top,
        )
        scope.bottom.linkTo(
            layoutRef.bottom,
        )
        scope.end.linkTo(
            scope.parent.end
        )
        // fillToConstraints takes the span from layoutRef's end to the parent end. atLeast keeps
        // the width from going under Dimens.minWidth when that span is narrow.
        scope.width = Dimension.fillToConstraints
            .atLeast(Dimens.minWidth)
    }
}
