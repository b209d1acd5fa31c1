/*
 * Applies constraints that pin an image to the parent's start and centre it vertically between the
 * line reference's top and bottom.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class KeyValueImageConstraints(
    private val line: ConstrainedLayoutReference,
    private val imageDrawable: Painter?,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            start.linkTo(parent.start)
            top.linkTo(line.top)
            bottom.linkTo(line.bottom)
            // Only whether a painter was given decides the visibility, not what it draws.
            visibility = getVisibility(imageDrawable != null)
        }
}
