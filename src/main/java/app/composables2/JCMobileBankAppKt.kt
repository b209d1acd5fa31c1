/*
 * Builds the bank app's root screen and its bottom tab bar. JCMobileBankApp draws
 * JCMobileBankAppContent on the bank background. That content sets up a Scaffold whose bottom bar
 * and body come from callbacks built from the app state. The bar collects the highlighted-tab set
 * and hands it to NavigationBarContent, and BottomNavigationItem draws one tab. While the user is
 * logged out, a tab is drawn faded and its clicks do nothing.
 */
@file:JvmName("JCMobileBankAppKt")
package app.composables2

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.MobileBankBackground
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem as LibraryBottomNavigationItem
import androidx.compose.runtime.currentComposer
import app.cheque.reminder2.ComposeContentLambda
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ComposeActivityViewModel
import app.theme.DimenDp

/**
 * A tab counts as selected when destination equals currentDestinationState. Only the second value
 * of color is read, as a colour resource id. Example: with isLoggedIn false, the tab gets alpha
 * 0.2 and enabled false, and its click never reaches onClick.
 */
@Composable
internal fun BottomNavigationItem(
    scope: RowScope,
    currentDestinationState: TopLevelTab?,
    destination: TopLevelTab,
    color: Pair<TopLevelTab, Int>?,
    isLoggedIn: Boolean,
    onClick: (TopLevelTab) -> Unit,
    ) {
    val activity = LocalActivity.current
    val isSelected = destination == currentDestinationState
    // Padding comes before the background added below, so that colour fills only the area inside
    // the 10-dp side insets.
    var colorModifier: Modifier =Modifier
        .padding(start= DimenDp.dimen10, end= DimenDp.dimen10)
        .alpha(if (isLoggedIn) 1f else .2f)
    color?.let {
        // The resource is resolved here, in this composable, and only the resolved colour goes
        // into the composed modifier.
        val backgroundColor = colorResource(it.second)
        colorModifier = colorModifier.then(
            Modifier
            .composed {
                background(color = backgroundColor)
            })
    }

    // The library's bar item; its icon is the tab's selected or unselected image (BottomNavItemContent
    // kinds 1 and 0), with no text label.
    with(scope) { LibraryBottomNavigationItem(
        selected = isSelected,
        onClick = {
            if (isLoggedIn) {
                // This repeats the enabled flag, so a logged-out click still cannot navigate.
                onClick(destination)
            }
        },
        icon = { BottomNavItemContent(destination, if (isSelected) 1 else 0).invoke(currentComposer, 0) },
        modifier = colorModifier,
        enabled = isLoggedIn,
        alwaysShowLabel = false,
    ) }
}

/**
 * onHandleItemClickMainActivity is typed Any? and is only passed through to the body.
 */
@Composable
fun JCMobileBankApp(
    modifier: Modifier,
    appState: MobileBankAppState,
    navController: MobileScreens,
    onHandleItemClickMainActivity: Any?,
    viewModel: ComposeActivityViewModel,
) {
    MobileBankBackground(
        modifier){
        JCMobileBankAppContent(appState,
            navController,
            onHandleItemClickMainActivity,
            viewModel)
    }
}

@Composable
internal fun JCMobileBankAppContent(
    appState: MobileBankAppState,
    navController: MobileScreens,
    onHandleItemClickMainActivity: Any?,
    viewModel: ComposeActivityViewModel,
) {
    // The cast throws if there is no activity or it is not a ComposeActivity, so this content can
    // only run inside that activity.
    val activity = LocalActivity.current as ComposeActivity
    // Lifecycle-aware collection stops updates to the highlighted-tab set while the host is below
    // STARTED. The state object is handed to the bar callback.
    val collectAsStateWithLifecycle = appState.appStateFlow.collectAsStateWithLifecycle()
    // Zero insets mean the padding given to the body accounts for the bottom bar, not the system
    // bars.
    Scaffold(
        contentWindowInsets = WindowInsets(0,0,0,0),
        // Kind 18 of the R8 lambda is this bar: a divider and JCMobileBankBottomBar, shown only on a
        // top-level tab.
        bottomBar = { app.callbacks2.ComposeContentLambda(18, appState, collectAsStateWithLifecycle)(currentComposer, 0) },
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onBackground,
    ) { padding ->

        // Kind 1 of the R8 lambda is this scaffold's body: the bank background and the app's NavHost.
        ComposeContentLambda(
            appState,
            navController,
            onHandleItemClickMainActivity,
            viewModel,
            activity,
            1).invoke(padding, currentComposer, 0)

    }
}

/**
 * currentDestinationState here is a set of tab and colour-resource pairs, and
 * currentTopLevelDestination is the selected tab.
 */
@Composable
internal fun JCMobileBankBottomBar(
    destinations: List<TopLevelTab>,
    currentDestinationState: Set<Pair<TopLevelTab, Int>>,
    onNavigateToDestination: (TopLevelTab) -> Unit,
    currentTopLevelDestination: TopLevelTab?,
) {
    // The login state is read once here, so every tab in this bar uses the same value.
    val isLoggedIn = AppUtils.isLoggedIn()
    // NavigationBarContent draws the tabs that the login state shows (one of the two card lists).
    BottomNavigation {
        // NavigationBarContent returns a function that is applied to the bar's RowScope.
        NavigationBarContent(destinations, currentDestinationState, currentTopLevelDestination, onNavigateToDestination, isLoggedIn)(this)
    }
}
