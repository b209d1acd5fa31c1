/*
 * Constraint block that centers an element both horizontally and vertically in its parent; it
 * places the label in OkButtonWithIconTextContent.
 */
package mobile.module.compose.widgets

import androidx.constraintlayout.compose.ConstrainScope

internal object OkButtonWithIconCenterConstraint1 : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.centerTo(constrainAs.parent)
  }
}
