@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.internal

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef

/**
 * Written from its caller (b_2 case 0, the restore-state lambda of NavControllerImpl: `NavControllerImpl.i(...)`,
 * whose library body, addEntryToBackStack, is private in navigation-runtime): marks the restore as navigated,
 * moves the restored index past [entry], and puts [entry] on the controller's back stack and its navigator's state
 * through the library's internal members (backQueue, navigatorState's addInternal).
 */
@Suppress("UNUSED_PARAMETER")
internal fun NavControllerImpl.Companion.i(
    navigated: BooleanRef,
    entries: List<*>,
    lastNavigatedIndex: IntRef,
    controller: NavControllerImpl,
    args: Bundle?,
    entry: NavBackStackEntry,
) {
    navigated.element = true
    val entryIndex = entries.indexOf(entry)
    if (entryIndex != -1) {
        lastNavigatedIndex.element = entryIndex + 1
    }
    controller.backQueue.addLast(entry)
    controller.navigatorState[controller.navigatorProvider.getNavigator<Navigator<NavDestination>>(entry.destination.navigatorName)]?.addInternal(entry)
}
