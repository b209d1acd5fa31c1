/*
 * Shows a three-dot loading indicator whose dots brighten one after another in a repeating
 * left-to-right wave. One infinite transition produces three alpha values that differ only in
 * their start delay, and each value feeds one circular dot drawn in the disabled-item colour.
 */
package mobile.banking.presentation.account.register.composable

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors

/**
 * Gap in milliseconds between dots. The third dot starts at 600 and ends at 600 + 600 = 1200,
 * exactly the 1200 ms cycle, so the whole wave fits in one cycle.
 */
const val delayUnit = 300
@Composable
fun JCDotsProgressBar() {

    @Composable
    fun Dot(alpha:Float, size: Dp) {
        Spacer(
            modifier = Modifier
                .size(size)
                .alpha(alpha)
                .background(
                    MobileBankColors.disableItemColor,
                    CircleShape,
                ),
        )
    }

    // Fades a dot in and out within each 1200 ms cycle, shifted by its delay.
    @Composable
    fun InfiniteTransition.animateAlphaWithDelay(
        minAlpha: Float,
        delay: Int,
    ) = animateFloat(
        initialValue = minAlpha,
        targetValue = minAlpha,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1200
                // For a delay of 300, the alpha stays 0.1 until 300 ms, peaks at 1 by 600 ms,
                // returns to 0.1 by 900 ms, then rests until the cycle repeats.
                minAlpha at delay with LinearEasing
                1f at delay + delayUnit with LinearEasing
                minAlpha at delay + delayUnit*2
            },
        ), label = ""
    )

    // One shared transition keeps all three animations on the same clock, so their offsets never
    // drift apart.
    val transition = rememberInfiniteTransition(label = "")
    val alpha1 = transition.animateAlphaWithDelay(0.1f, 0)
    val alpha2 = transition.animateAlphaWithDelay(0.1f, delayUnit)
    val alpha3 = transition.animateAlphaWithDelay(0.1f, delayUnit*2)

    // Fixed left-to-right order makes the wave run the same way in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

            Dot(alpha = alpha1.value, 6.dp)
            Spacer(modifier = Modifier.width(5.dp))
            // The middle dot is drawn larger than the outer two.
            Dot(alpha = alpha2.value, 8.dp)
            Spacer(modifier = Modifier.width(5.dp))
            Dot(alpha = alpha3.value, 6.dp)

        }

    }


}

@Preview
@Composable
private fun JCDotsProgressBarPreview() {
    JCDotsProgressBar()
}
