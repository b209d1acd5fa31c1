/*
 * Reusable constraint block that centres a composable on its parent.
 */
package app.ui.widgets

import androidx.constraintlayout.compose.ConstrainScope

public val CenterToParentConstraint: ConstrainScope.() -> Unit = {
    centerTo(parent)
}
