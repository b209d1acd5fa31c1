package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * Singleton function object, so the navigation graph can pass it wherever an exit transition
 * lambda of this scope type is expected.
 */
object ReportEvdeViaDepositExitTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // targetOffsetY { it } moves the screen down by its full height, so it leaves the bottom
        // edge completely over 250 ms.
        return slideOutVertically(
            animationSpec = tween(
                durationMillis = 250
            ),
            targetOffsetY = { it }
        )
    }
}
