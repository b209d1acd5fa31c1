@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.internal

import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.serialization.generateRouteWithArgs

class d_2(
        @JvmField val first: Any?,
        @JvmField val branch: Int,
) : (Any?) -> Any? {

	override fun invoke(input: Any?) =
			when (branch) {
				// Both branches need a non-null first. Branch 0 is setStartDestination's route of the
				// start destination, built from its arguments' types.
				0 -> generateRouteWithArgs(first!!, (input as NavDestination).arguments.mapValues { it.value.type } as Map<String, NavType<Any?>>)
				else -> (input as NavOptionsBuilder).popUpTo(first!!)
			}
}
