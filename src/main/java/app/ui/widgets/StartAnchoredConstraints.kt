/*
 * Constrains a composable in a ConstraintLayout: its start links to the end of innerRow or
 * outerRow, chosen by preferInnerRow, and its top and end link to the parent's. Its width fills
 * the gap between these links, but never less than Dimens.minWidth.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import app.theme.Dimens

class StartAnchoredConstraints(
  val preferInnerRow: Boolean,
  val innerRow: ConstrainedLayoutReference,
  val outerRow: ConstrainedLayoutReference,
  ) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(
      anchor = (if(preferInnerRow) {
        innerRow
      } else {
        outerRow
      }).end)
    scope.top.linkTo(
      anchor = scope.parent.top)
    scope.end.linkTo(
      anchor = scope.parent.end)
    scope.width = Dimension.fillToConstraints
      .atLeast(Dimens.minWidth)
  }
}
