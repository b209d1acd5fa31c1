/*
 * Singleton constraint block that pins the constrained composable's bottom edge to its parent's
 * bottom edge in a ConstraintLayout.
 */
package mobile.banking.presentation.account.login.ui.main

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkBottomToParent : (ConstrainScope) -> Unit{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
    }
}
