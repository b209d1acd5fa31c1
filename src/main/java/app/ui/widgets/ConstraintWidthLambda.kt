/*
 * Serves as a ConstraintLayout constrain block in the form of a function object. It places the
 * element after start, aligns its top with the parent's top, and ends it at child.start when
 * isRoot is true or at parent.start otherwise.
 */
package app.ui.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import kotlinx.coroutines.flow.StateFlow

class ConstraintWidthLambda(
    private val start: ConstrainedLayoutReference,
    private val isRoot: Boolean,
    private val child: ConstrainedLayoutReference,
    private val parent: ConstrainedLayoutReference,
    private val rtlSize: StateFlow<Float>
) : (ConstrainScope) -> Unit {
    /**
     * Reads rtlSize.value once per call, so a later emission changes the width only when this is
     * invoked again. For example, a value of 300 caps the width at 250dp.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(start.end)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(if (isRoot) child.start else parent.start)
        // Width wraps its content but stays 50dp below the observed size.
        scope.width = Dimension.preferredWrapContent.atMost(((rtlSize.value)-50).dp)
    }
}
