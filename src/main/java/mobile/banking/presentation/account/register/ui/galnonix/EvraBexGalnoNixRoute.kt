/*
 * Shows a full-screen, looping animated hint over a translucent white backdrop, which the user
 * leaves through a close icon or a confirm button. The public route loads the animation from a raw
 * resource and passes it to a private screen composable that only lays out the content. Both exit
 * controls call the same onDismiss callback, so the caller decides what dismissing does.
 */
package mobile.banking.presentation.account.register.ui.galnonix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.OutlinedOkButton

@Composable
fun EvraBexGalnoNixRoute(onDismiss: () -> Unit) {

    // rememberLottieComposition loads the resource asynchronously and keeps it across
    // recompositions. The delegated value is null until loading finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(mobile.module.compose.R.raw.take_video_hint)
    )

    EvraBexGalnoNixScreen(composition = composition, onDismiss = onDismiss)
}

@Composable
private fun EvraBexGalnoNixScreen(composition: LottieComposition?, onDismiss: () -> Unit) {
    // Both gradient stops are white, so alpha 0.9 gives a uniform, slightly see-through white.
    // Children placed without align sit at the top start.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color.White,
                        Color.White
                    )
                ),
                alpha = 0.9f
            ), contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = mobile.module.compose.R.drawable.close_icon_black_in),
            contentDescription = stringResource(id = mobile.module.compose.R.string.action_close),
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.extraLargePadding,
                    top = MobileBankPaddings.extraLargePadding
                )
                .clickableWithoutInteraction {
                    // This tap shows no ripple but dismisses the same way as the bottom button.
                    onDismiss()
                }
        )

        // While the composition is null this draws nothing, and it starts once loading completes.
        // IterateForever repeats it while the screen stays composed.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            iterations = LottieConstants.IterateForever
        )


        // The button is pinned to the bottom centre, spans the width inside the horizontal
        // padding, and is at least the login-button height.
        OutlinedOkButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = MobileBankPaddings.extraLargePadding,
                    vertical = MobileBankPaddings.rootBottomPaddingLarge
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = MobileBankWidgetSizes.loginButtonHeight),
            text = stringResource(id = R.string.understood),
            buttonTextColor = colorResource(id = R.color.login_fingerprint_color),
            onClick = { onDismiss() }
        )
    }
}

@Preview
@Composable
private fun EvraBexGalnoNixRoutePreview() {
    // The empty callback makes taps do nothing in the preview.
    EvraBexGalnoNixRoute {}
}
