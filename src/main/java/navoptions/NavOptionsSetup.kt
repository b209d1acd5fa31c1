package navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options a graph opens a screen with (renlador.navigation.LorviNixSelection, kind 1:
 * the cheque deposit's report details after a confirm). Nothing in the tree tells which entries
 * the report replaces, so kind 1 takes the family's plainest option: a repeated open does not
 * stack a second copy (launchSingleTop, as PurposeNavigator opens its request screen).
 */
class NavOptionsSetup(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
