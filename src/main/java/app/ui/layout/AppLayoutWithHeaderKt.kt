/*
 * Draws full-screen backgrounds from a bitmap tiled by a repeating shader, padded so content
 * clears the navigation bar and the keyboard. AppBackgroundWithTexture also sets transparent
 * system bars and lays a texture image under its content. AppLayoutWithHeader adds an optional
 * bottom logo and a toolbar coloured from a theme attribute above the screen, and its second
 * overload floats a button over the first. Children draw in declaration order, so later ones paint
 * over earlier ones.
 */
@file:JvmName("AppLayoutWithHeaderKt")
package app.ui.layout

import android.os.Build
import app.theme.DimenDp
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mobile.module.compose.widgets.JCToolbar
import mob.banking.android.R
import mobile.module.compose.util.SystemUiController
import mobile.module.compose.util.rememberSystemUiController

@Composable
fun AppBackgroundWithTexture(content: @Composable () -> Unit) {
    rememberSystemUiController().apply {
        setSystemBarsColor(Color.Transparent, true)
        val window = this.window
        this.insetsController?.isAppearanceLightNavigationBars = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            // navigation bar window setup only available from Android Q (the controller's default:
            // the system keeps the bar's contrast)
            window.isNavigationBarContrastEnforced = true
        }
        // Light navigation-bar appearance was set just above, so with an insets controller the
        // true branch picks plain Transparent; only a null insetsController makes the check read
        // null and fall to the default colour transform.
        window?.setNavigationBarColor(
            when (this.insetsController?.isAppearanceLightNavigationBars) {
                true -> Color.Transparent
                else -> SystemUiController.defaultColorTransform(Color.Transparent)
            }.toArgb()
        )
    }

    val imageBitmap = ImageBitmap.imageResource(R.drawable.background_image)
    // Keyed on the bitmap, so the shader is built once per loaded image rather than on each
    // recomposition.
    val shaderBrush =
        remember(imageBitmap) {
            ShaderBrush(
                ImageShader(
                    image = imageBitmap,
                    tileModeX = TileMode.Repeated,
                    tileModeY = TileMode.Repeated
                )
            )
        }

    // The background comes before the padding, so the texture still fills behind the bars. The
    // union takes the larger inset per edge, so content rises above the keyboard when it opens.
    // With propagateMinConstraints, the full-size minimum passes to the children, stretching the
    // texture image and the content to the padded area.
    Box(
        modifier = Modifier
            .background(brush = shaderBrush)
            .fillMaxSize()
            .padding(
                WindowInsets
                    .navigationBars
                    .union(WindowInsets.ime).asPaddingValues()
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        Image(
            painter = painterResource(R.drawable.texture_pass),
            contentDescription = "",
            alignment = Alignment.TopCenter,
        )
        // Drawn after the texture image, so the content sits on top of it.
        content()
    }
}

@Composable
fun AppLayoutWithHeader(
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (() -> Unit)? = null,
    showLogo: Boolean = true,
    screen: @Composable () -> Unit,
) {
    val imageBitmap = ImageBitmap.imageResource(R.drawable.background_image)
    val shaderBrush =
        remember(imageBitmap) {
            ShaderBrush(
                ImageShader(
                    image = imageBitmap,
                    tileModeX = TileMode.Repeated,
                    tileModeY = TileMode.Repeated
                )
            )
        }

    // Color.Transparent has black RGB, so its luminance is 0 and the dark-icons flag is false;
    // this runs only on API 35 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // The bars' colour with the controller's default icon rule (dark icons on a light colour).
        rememberSystemUiController().setSystemBarsColor(Color.Transparent, Color.Transparent.luminance() > 0.5f)
    }

    Box(
        modifier = Modifier
            .background(brush = shaderBrush)
            .fillMaxSize()
            .padding(
                WindowInsets
                    .navigationBars
                    .union(WindowInsets.ime)
                    .asPaddingValues()
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Placed before the column, so the toolbar and screen draw over the logo where they reach
        // the bottom.
        if (showLogo) {
            Image(
                painter = painterResource(R.drawable.background_logo),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 28.dp)
                    .size(110.dp)
                    .align(Alignment.BottomCenter)
            )
        }

        Column(Modifier, Arrangement.Top, Alignment.Start) {
            val context = LocalContext.current
            val typedValue = TypedValue()
            // With resolveRefs true the attribute's reference is followed, so
            // typedValue.resourceId holds the colour resource that colorResource loads below.
            context.theme.resolveAttribute(R.attr.banner_Color_Normal, typedValue, true)
            JCToolbar(
                Modifier,
                title = title,
                titleColor = colorResource(id = typedValue.resourceId),
                backgroundImage = painterResource(R.drawable.banner_image),
                leftAction = navigationIcon,
                rightAction = actions,
            )

            screen()
        }
    }
}

/**
 * The header layout with a floating button (the cheque reminder list's add button) over the
 * content, in the bottom end corner above the navigation bar.
 */
@Composable
fun AppLayoutWithHeader(
    title: String,
    floatingActionButton: @Composable () -> Unit,
    screen: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // Only title and screen are passed, so the inner layout has no navigation icon or actions
        // and shows the logo.
        AppLayoutWithHeader(title = title, screen = screen)
        // This box pads only for the navigation bar, not the keyboard, so the button keeps its
        // corner while the inner content is pushed up.
        Box(
            Modifier
                .align(Alignment.BottomEnd)
                .padding(WindowInsets.navigationBars.asPaddingValues())
                .padding(DimenDp.dimen16)
        ) {
            floatingActionButton()
        }
    }
}
