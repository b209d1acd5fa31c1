/*
 * A constraint block that links the start edge of whatever element it is applied to to the end
 * edge of the given reference.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartToEnd(private val anchorTarget: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constraintSet: ConstrainScope) {
        constraintSet.start.linkTo(anchorTarget.end)

    }
}
