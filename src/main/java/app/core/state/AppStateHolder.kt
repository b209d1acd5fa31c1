package app.core.state

import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

/**
 * The app-wide set of highlighted bottom bar tabs, each paired with the colour resource its item's
 * background takes (MobileBankAppState.appStateFlow reads it; NavigationBarContent draws it).
 * It starts empty: no tab is highlighted until a value is set.
 */
object AppStateHolder {
    val stateFlow: MutableStateFlow<Set<Pair<TopLevelTab, Int>>> = MutableStateFlow(emptySet())
}
