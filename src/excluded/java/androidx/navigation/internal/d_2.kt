@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.internal

import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

class d_2(
        @JvmField val first: Any?,
        @JvmField val branch: Int,
) : (Any?) -> Any? {

	override fun invoke(input: Any?) =
			when (branch) {
				// The other branch needs a non-null first, or popUpTo throws.
				0 -> NavGraphImpl.b(first, input as NavDestination)
				else -> (input as NavOptionsBuilder).popUpTo(first!!)
			}
}
