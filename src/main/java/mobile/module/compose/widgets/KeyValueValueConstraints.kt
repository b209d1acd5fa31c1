/*
 * Stretches a value element from the text reference's end to the parent's end, top-aligned to the
 * parent.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

private class KeyValueValueConstraints(
    private val textViewValue: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            start.linkTo(textViewValue.end)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            // The width fills the space between both anchors but never drops under 20.dp, even
            // when that space is narrower.
            width = Dimension.fillToConstraints.atLeast(20.dp)
        }
}
