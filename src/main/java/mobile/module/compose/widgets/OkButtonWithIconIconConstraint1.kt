/*
 * Constraint block that pins an element's end to the parent's end, inset by shortPadding, and
 * links top and bottom to center it vertically.
 */
package mobile.module.compose.widgets

import androidx.constraintlayout.compose.ConstrainScope
import mobile.module.compose.theme.MobileBankPaddings

internal object OkButtonWithIconIconConstraint1 : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.end.linkTo(constrainAs.parent.end, margin = MobileBankPaddings.shortPadding)
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
  }
}
