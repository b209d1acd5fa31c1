/*
 * Packs many unrelated one-argument callbacks into one function type, with the kind fixed at
 * construction choosing the branch on every call. Each branch casts the untyped argument to what
 * it needs, so a mismatched argument throws ClassCastException. The file-wide suppression lets
 * branches reach library members that are not public, such as the pull-to-refresh state
 * implementation and the nav controller view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import android.content.Context
import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import android.content.ContextWrapper
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActivityNavigator
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavControllerViewModel
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

/** Runs one of several small callbacks, selected by [kind]. */
class NavActionFunction(val kind: Int) : (Any?) -> Any? {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 2 ignore the argument and return Unit.
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> {
            val type = p1 as KClass<Any>
            // Falls back to a polymorphic serializer only for interfaces, so any other class
            // without a serializer gives null.
            type.serializerOrNull() ?: if (type.isInterface()) PolymorphicSerializer(type) else null
        }
        4 -> {
            val type = p1 as KClass<Any>
            val resolved = type.serializerOrNull() ?: if (type.isInterface()) PolymorphicSerializer(type) else null
            // Uses the same lookup as kind 3, and wraps the result as nullable only when a
            // serializer was found.
            resolved?.let { it.nullable }
        }
        // Starts half a width off to the left; for example, content 1080 pixels wide enters from
        // -540 over 250 ms.
        5 -> slideInHorizontally(tween(durationMillis = 250, easing = LinearEasing)) { -it / 2 }
        6 -> ExitTransition.None
        7 -> EnterTransition.None
        // Mirrors kind 5 by leaving toward the left by half its width, over 200 ms.
        8 -> slideOutHorizontally(tween(durationMillis = 200, easing = LinearEasing)) { -it / 2 }
        9 -> {
            (p1 as NavOptionsBuilder).popUpTo(TopLevelTab.SOURCE_DEPOSIT_LIST.route)
            Unit
        }
        10 -> { (p1 as SemanticsPropertyReceiver).role = Role.Carousel; Unit }
        11 -> { (p1 as SemanticsPropertyReceiver).role = Role.Carousel; Unit }
        12 -> { p1 as Placeable.PlacementScope; Unit }
        // The list holds the initial item, the fraction and the item count in that order, and the
        // count lambda rereads index 2 on each call.
        13 -> (p1 as List<*>).let { CarouselPagerState(it[0] as Int, it[1] as Float) { it[2] as Int } }
        14 -> (p1 as List<*>).let { CarouselState(it[0] as Int, it[1] as Float) { it[2] as Int } }
        // The top edge sits at 0 and the other edges are unbounded, so only drawing above the top
        // is cut off.
        15 -> (p1 as ContentDrawScope).run { clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE) { this@run.drawContent() } }
        16 -> PullToRefreshStateImpl.Saver.restore(p1 as Float)
        // The global snapshot's write observer (its init lambda calls the registered global write
        // observers, a private list); the current snapshot's observer reaches them.
        17 -> androidx.compose.runtime.snapshots.Snapshot.current.writeObserver?.invoke(p1 as Any)
        18 -> { p1 as SnapshotIdSet; Unit }
        // A non-Context argument throws, and a Context that is not a wrapper gives null rather
        // than itself.
        19 -> (p1 as Context as? ContextWrapper)?.baseContext
        20 -> (p1 as AnimBuilder).run { enter = 0; exit = 0 }
        21 -> { (p1 as PopUpToBuilder).saveState = true; Unit }
        22 -> (p1 as Context as? ContextWrapper)?.baseContext
        // The extras are ignored, and every call makes a new view model.
        23 -> (p1 as CreationExtras).let { NavControllerViewModel() }
        24 -> p1 as Context as? Activity
        25 -> (p1 as Context as? ContextWrapper)?.baseContext
        26 -> (p1 as NavDestination).parent
        // Gives null for a plain destination, or when the graph has no node with its start id.
        27 -> (p1 as NavDestination).let { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
        // Throws when the destination has no route.
        28 -> (p1 as NavDestination).route!!
        else -> { p1 as PopUpToBuilder; Unit }
    }
}
