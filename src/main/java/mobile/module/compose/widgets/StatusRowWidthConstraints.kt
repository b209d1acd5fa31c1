/*
 * Places a status row from the parent's start to the line's start, top-aligned, with a
 * wrap-content width capped 50 below the layout size.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import kotlinx.coroutines.flow.MutableStateFlow

private class StatusRowWidthConstraints(
    private val line: ConstrainedLayoutReference,
    private val layoutSize: MutableStateFlow<Float>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(line.start)
            // The layoutSize value is taken when this runs, so 200 gives a 150.dp maximum width.
            width = Dimension.preferredWrapContent.atMost((layoutSize.value - 50).dp)
        }
}
