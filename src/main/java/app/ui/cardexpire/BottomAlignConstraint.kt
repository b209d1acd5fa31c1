/*
 * Reusable ConstraintLayout constraint block that pins a child to its parent's start and top and
 * aligns the child's bottom edge with the bottom of the given reference.
 */
package app.ui.cardexpire

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomAlignConstraint(private val plainText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(plainText.bottom)
    }
}
