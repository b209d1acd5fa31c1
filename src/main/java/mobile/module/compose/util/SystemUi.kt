package mobile.module.compose.util

import android.app.Activity
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Written from its callers: the colour a theme attribute (such as R.attr.banner_Color_Normal)
 * resolves to in the current context's theme.
 */
@Composable
fun getColor(@AttrRes attr: Int): Color {
    val typedValue = TypedValue()
    LocalContext.current.theme.resolveAttribute(attr, typedValue, true)
    return if (typedValue.resourceId != 0) colorResource(typedValue.resourceId) else Color(typedValue.data)
}

/** Written from its callers: sets the colour of the status and navigation bars of the window. */
class SystemUiController(private val view: View, val window: Window?) {
    /** The window's insets controller (bar icon appearance), null without a window. */
    val insetsController: WindowInsetsControllerCompat?
        get() = window?.let { WindowCompat.getInsetsController(it, view) }

    fun setSystemBarsColor(color: Color, darkIcons: Boolean) {
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = darkIcons
            isAppearanceLightNavigationBars = darkIcons
        }
    }

    companion object {
        /** The bar colour under light icons: the colour under a 30% black scrim, as accompanist's controller darkens it. */
        val defaultColorTransform: (Color) -> Color = { original -> Color(0f, 0f, 0f, 0.3f).compositeOver(original) }
    }
}

/** The system UI controller of the window that hosts the current view. */
@Composable
fun rememberSystemUiController(): SystemUiController {
    val view = LocalView.current
    return remember(view) {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        SystemUiController(view, (context as? Activity)?.window)
    }
}
