/*
 * Builds the bottom navigation row. Each tab in navigationItems becomes a BottomNavigationItem
 * unless the login state hides it, and each item gets its paired Int from items along with the
 * shared selection and click handler.
 */
package app.composables2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.session.SessionState

class NavigationBarContent(private val navigationItems: List<TopLevelTab>, private val items: Set<Pair<TopLevelTab, Int>>, private val selected: TopLevelTab?, private val onNavigationSelected: (TopLevelTab) -> Unit, private val isLoggedIn: Boolean) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            for (element in navigationItems) {
                // Takes the first pair whose tab matches, or null when items has no pair for this
                // tab.
                val value = items.firstOrNull {
                    it.first == element
                }
                val currentTab = selected
                val onNavigationSelect = onNavigationSelected
                // Tabs are matched by enum ordinal, so reordering TopLevelTab changes which rule a
                // tab follows; an ordinal above 5 throws.
                when (element.ordinal) {
                    1 -> {
                        BottomNavigationItem(rowScope, currentTab, element, value, true, onNavigationSelect)
                    }
                    3 -> {
                        // The tab with ordinal 3 appears only while logged out, and the tab with
                        // ordinal 4 only while logged in.
                        if (!isLoggedIn && (!SessionState.sessionFlag || SessionState.sessionFlag)) {
                            BottomNavigationItem(rowScope, currentTab, element, value, true, onNavigationSelect)
                        }
                    }
                    4 -> {
                        if (isLoggedIn) {
                            BottomNavigationItem(rowScope, currentTab, element, value, true, onNavigationSelect)
                        }
                    }
                    2 -> {
                        // Ordinals 2 and 5 always appear, but they pass !isLoggedIn for the flag
                        // that ordinals 0, 1, 3 and 4 always pass as true.
                        BottomNavigationItem(rowScope, currentTab, element, value, !isLoggedIn, onNavigationSelect)
                    }
                    5 -> {
                        BottomNavigationItem(rowScope, currentTab, element, value, !isLoggedIn, onNavigationSelect)
                    }
                    0 -> {
                        BottomNavigationItem(rowScope, currentTab, element, value, true, onNavigationSelect)
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
