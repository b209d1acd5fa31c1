/*
 * Constraint block for an icon in a ConstraintLayout. It pins the icon's start to the parent's
 * start and its top and bottom to parentRef, which centers it vertically on that reference.
 */
package app.ui.widgets

import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import kotlin.Function1 as ValueCallback

class ImageConstraints(
    private val parentRef: ConstrainedLayoutReference,
    private val icon: Painter?
) : ValueCallback<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = scope.parent.start)
        scope.top.linkTo(anchor = parentRef.top)
        scope.bottom.linkTo(anchor = parentRef.bottom)
        // With no painter the view is Gone, so it takes no space and constraints that point at it
        // collapse.
        scope.visibility = if (icon != null) {
            Visibility.Visible
        } else {
            Visibility.Gone
        }
    }
}
