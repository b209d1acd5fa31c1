/*
 * Stretches a status value from the text reference's end to the parent's end, vertically centred
 * between that text's top and bottom.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

private class StatusValueConstraints(
    private val textViewValue: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            start.linkTo(textViewValue.end)
            top.linkTo(textViewValue.top)
            bottom.linkTo(textViewValue.bottom)
            end.linkTo(parent.end)
            // The width fills the gap between the start and end anchors, with 20.dp as its
            // minimum.
            width = Dimension.fillToConstraints.atLeast(20.dp)
        }
}
