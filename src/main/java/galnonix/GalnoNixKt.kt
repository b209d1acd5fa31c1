/*
 * Shows a full-screen hint overlay with a nearly opaque white backdrop, a close icon at the top
 * start, a Lottie animation centred across the full width and an outlined confirm button at the
 * bottom. GalnoNixRoute loads the raw animation resource and passes the composition to
 * GalnoNixScreen. The icon and the button both call the same onDismiss, so the caller decides how
 * the overlay goes away.
 */
package galnonix

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.R
import mobile.module.compose.util.clickableWithoutInteraction
import app.theme.DimenDp
import app.theme.Dimens

@Composable
fun GalnoNixRoute(onDismiss: () -> Unit) {
    // The composition value stays null while loading, which is why GalnoNixScreen takes a nullable
    // composition.
    GalnoNixScreen(
        composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.take_video_hint)).value,
        onDismiss = { onDismiss.invoke() },
    )
}

@Composable
fun GalnoNixScreen(composition: LottieComposition?, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(brush = Brush.linearGradient(listOf(Color.White, Color.White)), alpha = 0.9f)
    ) {
        // Box stacks children in order and aligns to the top start by default, so this icon sits
        // in that corner, offset 24dp, and is drawn beneath the later children where they overlap.
        Image(
            painter = painterResource(R.drawable.close_icon_black_in),
            contentDescription = stringResource(id = R.string.action_close),
            modifier = Modifier.padding(start = DimenDp.dimen24, top = DimenDp.dimen24)
                .clickableWithoutInteraction { onDismiss.invoke() },
        )

        LottieAnimation(
            composition = composition,
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // Padding is applied before fillMaxWidth, so the button spans the box width minus 24dp on
        // each side; defaultMinSize keeps it at least buttonMinHeight tall but lets it grow.
        OutlinedOkButton(
            modifier = Modifier.align(Alignment.BottomCenter)
                .padding(horizontal = DimenDp.dimen24, vertical = DimenDp.dimen48)
                .fillMaxWidth()
                .defaultMinSize(minHeight = Dimens.buttonMinHeight),
            text = stringResource(id = mob.banking.android.R.string.understood),
            buttonTextColor = colorResource(mob.banking.android.R.color.login_fingerprint_color),
            onClick = { onDismiss.invoke() },
        )
    }
}
