/*
 * Builds a hidden ComposeView that stacks two title lines, the caller's content and an optional
 * logo, and hosts it in the layout through AndroidView. The view is created and its content set
 * before AndroidView's factory returns it. A posted callback then passes the same instance to
 * onViewCreated.
 */
package mobile.banking.compose.widgets

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

@Composable
fun JCShareView(
    title: String,
    painter: Painter? = painterResource(R.drawable.background_logo),
    content: @Composable () -> Unit,
    onViewCreated: (composeView: ComposeView) -> Unit,
) {
    val context = LocalContext.current
    // The ComposeView is built once and kept across recompositions; its content is set again on
    // each one, so the view AndroidView hosts shows the current title and content.
    val view = remember { ComposeView(context) }
    // Reset to GONE on every recomposition, so the hosted view takes no layout space. Any
    // visibility change made through the onViewCreated reference is undone on the next
    // recomposition.
    view.visibility = View.GONE
    view.setContent {
        Box(contentAlignment = Alignment.TopCenter) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        top = MobileBankPaddings.widgetSpace
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed resource string always comes first, with the caller's title under it.
                TitleText(text = stringResource(R.string.main_Title2))
                TitleText(text = title)

                content()
            }

            // A null painter drops the logo. Leaving the argument out uses the default drawable.
            // The Image is declared after the Column, so it is drawn over the Column's bottom
            // edge.
            if (painter != null)
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = MobileBankPaddings.backgroundLogoBottomPadding)
                        .size(MobileBankWidgetSizes.backgroundLogoSize)
                        .align(Alignment.BottomCenter)
                )
        }
    }
    // Holds the same instance as view; the posted block assigns that instance again before passing
    // it on.
    val state = remember {
        mutableStateOf(view)
    }
    // The factory runs once for each AndroidView instance, so the post and the onViewCreated call
    // happen once for it, not on every recomposition.
    AndroidView(
        factory = {
            // Hand the view over once it has been attached
            view.post {
                state.value = view
                onViewCreated(state.value)
            }

            view
        },
    )
}
