/*
 * Constraint block that starts an element 8.dp after the captured text reference's end and centers
 * it vertically. OkButtonWithIconTextContent creates one per textRef and caches it.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OkButtonWithIconTextRefConstraint1(
  private val textRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.start.linkTo(textRef.end, margin = 8.dp)
    constrainAs.centerVerticallyTo(constrainAs.parent)
  }
}
