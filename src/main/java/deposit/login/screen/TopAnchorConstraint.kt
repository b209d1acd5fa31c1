/*
 * Places a ConstraintLayout child between the parent's top and the reference's top, for use as a
 * constrainAs block.
 */
package deposit.login.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopAnchorConstraint(private val referenceLayout: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(topLayout: ConstrainScope) {
        topLayout.top.linkTo(topLayout.parent.top)
        topLayout.bottom.linkTo(referenceLayout.top)
    }
}
