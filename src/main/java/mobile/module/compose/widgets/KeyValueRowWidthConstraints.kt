/*
 * Places a key-value row between the image's end and the line's start, top-aligned to the parent,
 * with a wrap-content width capped 50 below the layout size.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import kotlinx.coroutines.flow.MutableStateFlow

private class KeyValueRowWidthConstraints(
    private val imageViewRow: ConstrainedLayoutReference,
    private val line: ConstrainedLayoutReference,
    private val layoutSize: MutableStateFlow<Float>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            start.linkTo(imageViewRow.end)
            top.linkTo(parent.top)
            end.linkTo(line.start)
            // The current layoutSize value is read once each time this runs, so 300 caps the width
            // at 250.dp.
            width = Dimension.preferredWrapContent.atMost((layoutSize.value - 50).dp)
        }
}
