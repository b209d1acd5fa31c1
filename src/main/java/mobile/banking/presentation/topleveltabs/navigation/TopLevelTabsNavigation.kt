package mobile.banking.presentation.topleveltabs.navigation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.compose.lambda.ComposeLambdaDispatch
import mobile.banking.activity.ComposeActivity

/**
 * Shows the fragment for the current tab inside a ComposeActivity. Any other activity makes the
 * cast throw.
 */
@Composable
fun FragmentHost(
    currentRoute: TopLevelTabsScreens,
) {
    val context = LocalActivity.current as ComposeActivity
    val fm = context.supportFragmentManager

    // Back on any tab closes the whole activity rather than going back between tabs.
    BackHandler {
        context.finish()
    }
    // Keyed on currentRoute, so the fragment transaction runs again only when the tab changes.
    // The tab host (ComposeLambdaDispatch kind 26) adds each tab's fragment once, into the app's
    // fragment container, and shows it while hiding the other tabs'.
    DisposableEffect(currentRoute) {
        ComposeLambdaDispatch(fm, context, 26, currentRoute)(this) as DisposableEffectResult
    }
}
