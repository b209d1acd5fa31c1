/*
 * Builds the slide transitions for screens: content enters from a seventh of its own height below
 * its resting place and leaves by moving down the same distance, both at constant speed; the exit
 * runs 50 ms shorter than the entry.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * انیمیشن‌های اسلاید عمودی برای ورود و خروج صفحات.
 */
object VerticalSlideTransitions {

    fun enterTransition(): EnterTransition {
        // The lambda gets the full height in pixels; integer division truncates, so a 700 px
        // screen starts 100 px lower and a 20 px one starts 2 px lower.
        return slideInVertically(
            animationSpec = tween(durationMillis = 250, easing = LinearEasing),
            initialOffsetY = { it / 7 } // یک هفتم ارتفاع
        )
    }

    fun exitTransition(): ExitTransition {
        // A positive target offset moves content downward as it leaves.
        return slideOutVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            targetOffsetY = { it / 7 } // یک هفتم ارتفاع
        )
    }
}
