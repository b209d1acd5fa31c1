/*
 * Navigation helpers for Compose screens: back and finish handling, route navigation that can
 * carry a Bundle, a vertical slide-in/out wrapper tied to the back button, and a ViewModel lookup
 * scoped to a back stack entry. The helpers share no state and can be called in any order.
 */
package mobile.banking.presentation.common.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import mobile.banking.activity.ComposeActivity
import mobile.banking.util.Log

fun NavController.back(): Boolean {
    return popBackStack()
}

/**
 * When navigateUp finds nothing to go up to, the activity is closed only if it was started for a
 * result; otherwise nothing happens. The context must be a ComposeActivity or the cast throws.
 */
fun NavController.navigateBackOrFinish() {
    if (!navigateUp()) {
        val activity = context as ComposeActivity
        if (activity.callingActivity != null) {
            activity.finish()
        }
    }
}

fun NavController.navigateWithBundle(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
) =
    graph.matchDeepLink(NavDeepLinkRequest.Builder
        .fromUri(Uri.parse(NavDestination.createRoute(route))).build())
        ?.let {
            navigate(it.destination.id, args, navOptions)
        } ?: navigate(route, navOptions)



@Composable
fun EnterAnimation(
    visibility: MutableTransitionState<Boolean>,
    onBackPressed: () -> Unit,
    content: @Composable() AnimatedVisibilityScope.() -> Unit,
) {
    // Back is intercepted only while the content is currently visible; setting the target to false
    // starts the exit slide before the caller's callback runs.
    BackHandler(visibility.currentState) {
        visibility.targetState = false
        onBackPressed()
    }

    AnimatedVisibility(
        visibleState = visibility,
        enter = slideInVertically(animationSpec = tween(250)) {
            // Returning the full height makes content enter from below by its own height; the exit
            // lambda below moves it down by the same amount.
            it
        },
        exit = slideOutVertically(animationSpec = tween(250)) {
            it
        },
        content = content
    )
}

/**
 * Resolves T from this entry's store, so it lives as long as the entry; any exception is logged
 * and null is returned, so callers must handle null.
 */
inline fun <reified T : ViewModel> NavBackStackEntry.hiltViewModel(context: Context): T? {
    var viewModel: T? = null
    try {
        val factory = HiltViewModelFactory(context, this)
        viewModel = ViewModelProvider(viewModelStore, factory)[T::class.java]
    } catch (e: Exception) {
        Log.e("hiltViewModelException",e.message )
    }
    return viewModel
}
