/*
 * Constraint block linking all four edges of an element to its parent, which centers it; it
 * positions the waiting text in OkButtonWithLoadingContent.
 */
package mobile.module.compose.widgets

import androidx.constraintlayout.compose.ConstrainScope

internal object OkButtonWithLoadingTextConstraint1 : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
  }
}
