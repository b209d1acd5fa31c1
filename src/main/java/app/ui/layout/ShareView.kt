/*
 * Builds a hidden ComposeView that draws the given content with the title and painter. It embeds
 * that view through AndroidView, whose factory passes the view, its remembered state and
 * onViewCreated to PhotoLambda.
 */
package app.ui.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.ComposeScreenLambda
import app.compose.lambdas.PhotoLambda
import mob.banking.android.R

@Composable
fun ShareView(
    title: String,
    painter: Painter = painterResource(R.drawable.background_logo),
    content: @Composable () -> Unit,
    onViewCreated: (View) -> Unit,
) {

    val context = LocalContext.current

    val composeView = ComposeView(context).apply {
        // GONE keeps the view out of layout and off screen while it still holds its composed
        // content.
        visibility = View.GONE
        setContent {
            ComposeScreenLambda(painter, title, 21, content).Content()
        }
    }
    // remember keeps the instance from the first composition in this state across recompositions.
    val composeViewState = remember { mutableStateOf(composeView) }

    // The factory result is cast to ComposeView, so any other type throws ClassCastException.
    AndroidView({ PhotoLambda(composeView, composeViewState, 2, onViewCreated)(it) as ComposeView })

}
